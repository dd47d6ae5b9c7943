/*
 * Concrete binding for toolbar_naviation_relative, whose root is a RelativeLayout. It locates the
 * back icon, the menu icon and the tab layout by id and hands them to the parent. No data is
 * bound, so the dirty flag only marks a requested rebind, and executeBindings merely clears it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.member.R;

public class ToolbarNavigationBindingImpl extends ToolbarNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 go to the back icon, the menu icon and the tab layout; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ToolbarNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order and the parent's parameter order happen to match: slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (XTabLayout) bindings[3]
            );
        // The cast to RelativeLayout requires the layout's root element to be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag is cleared first, and then this binding is stored on the root so
        // DataBindingUtil.getBinding(root) returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit 0x1, replacing the initial all-bits value on first use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is all executeBindings does, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}

/*
 * Binds the main screen, which has no variables and no observed fields. A static table maps five
 * view ids to slots 1 to 5 of the array that mapBindings fills, with the root in slot 0. The
 * private constructor passes those slots to the superclass in its own parameter order.
 * mDirtyFlags, guarded by this object's lock, is the only mutable state. invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fm_container, 1);
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.layout_chat_bg, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.generalHead, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public MainActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above, not the parameter order. container is slot 4, fm_container
        // slot 1, layout_chat_bg slot 3, navigation slot 2 and generalHead slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.design.widget.BottomNavigationView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root so a later lookup on
        // that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set and stores nothing; no binding reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete holder for the access-apply layout. It maps the inflated hierarchy into a ten-slot
 * array by view id, passes slots 1 to 9 to the parent in its parameter order and keeps slot 0 as
 * the root. With no variables and no observed fields, the dirty-flag word only records a requested
 * full rebind, and running the bindings just clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class HandleAccessApplyBindingImpl extends HandleAccessApplyBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot: tv_cancle lands in slot 8 and becomes cancelText, and
        // tv_agree in slot 9 becomes agreeText.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tvSiteName, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_cancle, 8);
        sViewsWithIds.put(R.id.tv_agree, 9);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x1; executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    public HandleAccessApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HandleAccessApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: bindings[4], from view_line, goes in as the ImageView
        // viewLine, and bindings[7], from line, as the plain View line.
        super(bindingComponent, root, 0, (CustomToolbar) bindings[1], (ImageView) bindings[2], (View) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Cleared before setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit used means only "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a rebind pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the same lock as invalidateAll, so a request made meanwhile is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

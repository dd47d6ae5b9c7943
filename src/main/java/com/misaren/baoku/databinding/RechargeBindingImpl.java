/*
 * Concrete binding for activity_recharge, which declares no variables. The constructor lets
 * mapBindings collect the root and eight id-bearing views into a nine-slot array and casts each
 * slot to the parent's field type. It then requests one binding pass. The dirty state is one bit
 * in mDirtyFlags, guarded by synchronizing on this. invalidateAll raises the bit, executeBindings
 * drops it, and hasPendingBindings reads it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class RechargeBindingImpl extends RechargeBinding  {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.TipBalance, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvUnit, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvMoney, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.line, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvTip, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_wxpay, 7);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_alipay, 8);
    }
    /**
     * Starts at -1 so a pending state exists from field initialisation until invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public RechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: tipBalance comes from
        // slot 2 and the toolbar from slot 1. A wrong index either fails the cast or wires a field
        // to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then associates the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag bit this binding uses. requestRebind then asks the base class to
        // schedule a pass that will call executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

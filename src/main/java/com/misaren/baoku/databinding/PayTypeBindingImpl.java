/*
 * Builds a PayTypeBinding from an inflated view tree. The layout has no includes and no observed
 * fields, so the binding only stores view handles. mapBindings fills sixteen slots, with the
 * LinearLayout root at 0 and the fifteen id-mapped views at 1 to 15. The constructor hands these
 * slots up in the parent's parameter order. Its dirty flag has one bit, 0x1, which invalidateAll
 * sets and executeBindings clears. No view is written during a pass.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class PayTypeBindingImpl extends PayTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // There are no included layouts, so mapBindings gets null here.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. The constructor reads these slots positionally, so
        // changing an index here without the matching argument below sends the wrong view to a
        // handle.
        viewIdMap.put(R.id.generalHead, 1);
        viewIdMap.put(R.id.TipBalance, 2);
        viewIdMap.put(R.id.tvUnit, 3);
        viewIdMap.put(R.id.tvMoney, 4);
        viewIdMap.put(R.id.line, 5);
        viewIdMap.put(R.id.tvTip, 6);
        viewIdMap.put(R.id.layoutBox, 7);
        viewIdMap.put(R.id.ivBox, 8);
        viewIdMap.put(R.id.line_center, 9);
        viewIdMap.put(R.id.tvBox, 10);
        viewIdMap.put(R.id.tvTotalBox, 11);
        viewIdMap.put(R.id.line2, 12);
        viewIdMap.put(R.id.tvPayWx, 13);
        viewIdMap.put(R.id.line3, 14);
        viewIdMap.put(R.id.tvPayAli, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PayTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // The count 16 is the root slot plus the fifteen mapped ids, from 1 to 15.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 16, includedLayouts, viewIdMap));
    }
    private PayTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // No local fields are reserved. The slots go in parent order, for example slot 2
        // (TipBalance) first and slot 1 (generalHead) second as the toolbar.
        super(bindingComponent, root_, 0
            , (android.widget.TextView) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag has already been read by mapBindings and is cleared. setRootTag then
        // records this binding on root_.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, and it stands for a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no children, only this binding's own flag decides the result.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice can trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the lock. No view depends on it, so the pass does nothing
        // else.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing it.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

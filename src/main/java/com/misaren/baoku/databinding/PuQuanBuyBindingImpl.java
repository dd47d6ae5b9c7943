/*
 * Concrete binding for activity_pu_quan_buy with a LinearLayout root; it binds views only, with no
 * variables or expressions. The public constructor lets mapBindings fill an 11-slot array from the
 * id table. The private constructor casts each slot into the superclass fields and marks
 * everything dirty. One long guarded by this object's monitor carries pending state between
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PuQuanBuyBindingImpl extends PuQuanBuyBinding  {

    /**
     * No includes, so no child binding exists to forward to.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 do not follow the superclass parameter order. For example, etMoney is slot
        // 3 but the first constructor argument, and submit is slot 9 but the fifth argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_money_tip, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.etMoney, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.view_line, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.layoutCenter, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_puquan, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_quan_total, 7);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_quan_free, 8);
        sViewsWithIds.put(com.misaren.baoku.R.id.submit, 9);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvPolicy, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PuQuanBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PuQuanBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view class
        // the layout declares, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // The root's layout tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so it is assigned directly.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some bit is still set; there is no child to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the switch never matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so an invalidation arriving later is kept for
        // the next pass; no view is updated from the value read.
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

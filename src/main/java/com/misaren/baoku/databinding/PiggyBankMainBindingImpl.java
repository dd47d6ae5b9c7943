/*
 * Concrete binding for activity_piggy_bank_main with a CoordinatorLayout root; it binds views
 * only, with no variables or expressions. The public constructor lets mapBindings fill a 9-slot
 * array from the id table. The private constructor casts those slots into the superclass fields
 * and marks everything dirty. One long guarded by this object's monitor carries pending state from
 * invalidateAll to hasPendingBindings and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PiggyBankMainBindingImpl extends PiggyBankMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow the superclass parameter order. tvRecharge is slot 4 and
        // tvCash is slot 5, so the constructor passes bindings[5] before bindings[4] to match the
        // parameters tvCash and tvRecharge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.R.id.appbar, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvBalance, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvRecharge, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvCash, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.tabLayout, 7);
        sViewsWithIds.put(com.misaren.baoku.R.id.vp_pager, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public PiggyBankMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus ids 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PiggyBankMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view class
        // the layout declares, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[6]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        // The layout tag on the root is cleared once mapping is done, and setRootTag then records
        // this binding on the root view.
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so it is assigned rather than OR-ed in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags are the only source of pending work here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every notification returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is accepted as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to 0 under the lock. There are no expressions to evaluate, so the
        // pass only clears the pending state that hasPendingBindings reads.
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

/*
 * Concrete binding for activity_pu_quan with a CoordinatorLayout root, binding views only, with no
 * variables or expressions. The public constructor lets mapBindings fill a 9-slot array from the
 * id table. The private one casts each slot into the superclass fields and marks everything dirty.
 * A single long guarded by this object's monitor records pending work for invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PuQuanBindingImpl extends PuQuanBinding  {

    /**
     * No includes, so there is no child binding to forward calls to.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the others take 1 to 8. tvRecharge is slot 4 and tvCash is slot 5,
        // which is why the constructor passes bindings[5] ahead of bindings[4] for the parameters
        // tvCash and tvRecharge.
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

    public PuQuanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PuQuanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observation. A cast that disagrees with the layout's
        // view class throws ClassCastException.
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
        // Clears the root's layout tag after mapping; setRootTag then stores this binding there.
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assignment suffices.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock; with no expressions to apply, this only ends the
        // pending state.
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

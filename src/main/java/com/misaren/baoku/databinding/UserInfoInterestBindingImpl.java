/*
 * Concrete binding for layout_user_info_interest. A static table puts six view ids into slots 1 to
 * 6, mapBindings fills a seven-slot array from the inflated tree, and the constructor passes those
 * slots, reordered, to the parent. No variables or observables are bound. The rebind cycle only
 * sets and clears mDirtyFlags inside synchronized(this).
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UserInfoInterestBindingImpl extends UserInfoInterestBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout. For example, flayout sits in slot 3, and the
        // constructor passes bindings[3] first, so it becomes flowRecyclerView.
        sViewsWithIds.put(com.misaren.baoku.R.id.tvTitle, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvEdit, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.flayout, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.interest_content, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.interest_divider, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.interest_recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserInfoInterestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 is the root plus the six mapped ids. Adding an id here requires a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserInfoInterestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the order 3, 2, 1, 4, 5, 6 to match the parent's parameter order.
        // Changing either side would put a view in the wrong field or cause a cast failure.
        super(bindingComponent, root, 0
            , (com.misaren.baoku.member.view.FlowRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.misaren.baoku.member.view.FlowRecyclerView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, so no mapping value stays behind.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so later bind calls on the view can find it.
        setRootTag(root);
        // Schedules the first executeBindings. Until then, the all-ones flags keep
        // hasPendingBindings true.
        requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, so this marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count is 0, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and clear happen in one lock with invalidateAll, so no invalidation is half
        // applied. Nothing is written to views.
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

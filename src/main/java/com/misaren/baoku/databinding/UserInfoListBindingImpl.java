/*
 * Concrete binding for layout_user_info_list. A static table places four view ids in slots 1 to 4,
 * the constructor fills a five-slot array through mapBindings, and it hands the views to the
 * parent in reverse slot order. No variables are bound. The only state is mDirtyFlags, which
 * starts at all ones, is set to 0x1 by invalidateAll and is cleared by executeBindings under the
 * instance lock.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class UserInfoListBindingImpl extends UserInfoListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root LinearLayout. For example, list_empty_view is slot 4, which the
        // constructor passes first as emptyView.
        sViewsWithIds.put(com.misaren.baoku.R.id.tvTitle, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvAdd, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.recycler_view, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.list_empty_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserInfoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four mapped ids. The table and this count must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserInfoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4, 3, 2, 1 to fit the parent's (emptyView, recyclerView, addText,
        // titleText) order. A mismatch would cause a cast failure or put a view in the wrong
        // field.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.EmptyView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the root's plain tag after mapping, so app code does not see a leftover value.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookups by bind.
        setRootTag(root);
        // Queues the first pass. hasPendingBindings stays true until it runs, because the flags
        // start at all ones.
        requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only mapped flag, so 0x1 is a full invalidation.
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
        // With no registered observables, there is nothing to match, so every change report is
        // declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps this step atomic with invalidateAll.
        // No view is updated here.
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

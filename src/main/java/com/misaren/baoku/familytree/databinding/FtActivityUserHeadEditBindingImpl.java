/*
 * Builds the concrete binding for ft_activity_user_head_edit by mapping its inflated tree into
 * three slots: the root, the toolbar and the recycler view. The layout has no variables or
 * observed fields, so invalidation only raises a flag that executeBindings clears. The constructor
 * must run mapping, tag clearing, setRootTag and invalidateAll in that order.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baoku.familytree.R;

public class FtActivityUserHeadEditBindingImpl extends FtActivityUserHeadEditBinding {

    /**
     * No included layouts exist, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.generalHead fills slot 1, which becomes toolbar, and R.id.recyclerView fills slot
        // 2; slot 0 is the root.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public FtActivityUserHeadEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root and the two id-mapped views, up to index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FtActivityUserHeadEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never sees a valid id.
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag that only marked the root for mapping.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so that a first pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero flag makes hasPendingBindings true until executeBindings clears it.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, so every change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, since nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete binding for ft_activity_tree_user_info_card by mapping the inflated tree
 * into five slots and passing four of them to the superclass. The layout declares no variables and
 * observes no fields. The dirty flag therefore only records that a pass is due, and
 * executeBindings just clears it.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.familytree.R;

public class FtActivityTreeUserInfoCardBindingImpl extends FtActivityTreeUserInfoCardBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 4, and slot 0 is the root. For example, R.id.back lands in slot 4,
        // which the constructor passes as imageTop, while R.id.background in slot 1 becomes
        // imageBack.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.rvTop, 2);
        sViewsWithIds.put(R.id.rvBottom, 3);
        sViewsWithIds.put(R.id.back, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    public FtActivityTreeUserInfoCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four id-mapped views, and it must cover the highest slot index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FtActivityTreeUserInfoCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // The tag only marked the root for mapping and is cleared once the root has its slot.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets the
            // flags to zero.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every change returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; with no variables or views to update, clearing them is
        // the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

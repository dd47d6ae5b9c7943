/*
 * Concrete binding for item_tree_easy_mode_relationship, whose layout is just the TextView exposed
 * as nameView. With no id table, mapBindings fills a single slot, and that view serves as both
 * root and nameView. mDirtyFlags, guarded by the instance lock, is the only state that changes:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class TreeEasyModeRelationshipBindingImpl extends TreeEasyModeRelationshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the root is the only view referenced.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 is nonzero, so the binding starts out dirty.
     */
    private long mDirtyFlags = -1L;

    public TreeEasyModeRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TreeEasyModeRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
      , (TextView) bindings[0]);
        // Clears the tag on nameView, which is the root, after mapBindings has run.
        this.nameView.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped under the lock so that an invalidateAll arriving concurrently is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

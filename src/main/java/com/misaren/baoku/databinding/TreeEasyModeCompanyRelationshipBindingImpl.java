/*
 * Concrete binding for item_tree_easy_mode_company_relationship, whose whole layout is the
 * TextView that nameView refers to. With no id table, mapBindings fills only slot 0, and that view
 * becomes both the root and nameView. mDirtyFlags, locked on the instance, is the only changing
 * state: invalidateAll sets it, hasPendingBindings checks it, and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class TreeEasyModeCompanyRelationshipBindingImpl extends TreeEasyModeCompanyRelationshipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id table is needed, since the only view used is the root itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 is nonzero, so the binding is dirty from creation.
     */
    private long mDirtyFlags = -1L;

    public TreeEasyModeCompanyRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only view used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TreeEasyModeCompanyRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
      , (TextView) bindings[0]);
        // Clears the tag on nameView, which is also the root, after mapBindings has run.
        this.nameView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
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
        // Returns true for every id and value, keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock, so a racing invalidateAll is either cleared here or survives
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Finds the toolbar and the family tree view by id and completes the order-tree binding, which has
 * no variables or observed fields. mapBindings fills a three-slot array with the root in slot 0.
 * The private constructor hands slots 1 and 2 to the superclass, then marks the binding dirty and
 * schedules a rebind. executeBindings only resets the dirty mask, so each rebind pass makes
 * hasPendingBindings false again.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.familytree.R;

public class OrderTreeBindingImpl extends OrderTreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.tree, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * All bits set at construction, so a pending refresh is reported from the start.
     */
    private long mDirtyFlags = -1L;

    public OrderTreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrderTreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, generalHead, becomes toolbar and slot 2, tree, becomes treeView. The zero means
        // no observed fields.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (com.misaren.baoku.familytree.view.FamilyTreeView) bindings[2]
            );
        this.root =  (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag in this binding, meaning a full refresh.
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
        // Nothing variable set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so hasPendingBindings returns false once the pass has run,
            // unless a new invalidation arrives.
            mDirtyFlags = 0;
        }
    }
}

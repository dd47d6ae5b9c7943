/*
 * Binds a layout whose LinearLayout root holds a toolbar and a FrameLayout, and passes both to the
 * superclass for direct access. There are no included layouts and no observed fields, so one flag
 * bit tracks whether a rebind is due: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * @see com.misaren.baoku.R.layout#activity_tree_operation
 */
public class TreeFriendsBindingImpl extends TreeOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The toolbar takes slot 1 and the friends container takes slot 2, so together with the
        // root in slot 0 they fill the three slots passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        viewsWithIds.put(com.misaren.baoku.R.id.tree_friends_container, 2);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public TreeFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TreeFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: toolbar first, then container.
        // Swapping them would fail the casts.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it; setRootTag then links the root to
        // this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the initial all-ones value to the single free bit, which still counts as
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because zero local fields were declared, so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock; no view is written afterward.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): free
    flag mapping end*/
}

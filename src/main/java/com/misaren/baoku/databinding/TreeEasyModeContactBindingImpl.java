/*
 * Concrete binding for item_tree_easy_mode_contact that finds the root LinearLayout and two child
 * views once and applies no expressions. The public constructor builds a three-slot array with
 * mapBindings from the id table, and the private constructor casts the slots into fields and
 * registers itself on the root. mDirtyFlags, under the instance lock, is set by invalidateAll,
 * tested by hasPendingBindings, and reset by executeBindings.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TreeEasyModeContactBindingImpl extends TreeEasyModeContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids and their index in the bindings array
        sViewsWithIds.put(com.misaren.baoku.R.id.iv, 1);
        // iv gets slot 1 and tv gets slot 2, because slot 0 is reserved for the root LinearLayout.
        sViewsWithIds.put(com.misaren.baoku.R.id.tv, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1, all bits set, so pending work is reported immediately.
     */
    private long mDirtyFlags = -1L;

    public TreeEasyModeContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus iv and tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TreeEasyModeContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes iconView and slot 2 becomes nameView, following the id table.
        super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings is done with the tree.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
        // Returns true for any id and value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Doing the swap under the lock prevents a concurrent invalidateAll from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

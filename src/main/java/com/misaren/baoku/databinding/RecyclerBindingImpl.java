/*
 * Binding whose whole layout is a single RecyclerView, with no child ids to map and no data to
 * bind. mapBindings is asked for one slot and given no id map, so slot 0 holds the root view. That
 * root is cast to RecyclerView and passed to the RelativeDialogBinding constructor. After
 * construction, the only state is dirtyFlags, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings under synchronized(this).
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RecyclerBindingImpl extends RelativeDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root is the only view this binding needs, so no id lookup is done.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // -1 until the first invalidateAll() marks everything dirty
    private long dirtyFlags = -1L;

    public RecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view must be a RecyclerView, or this cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[0]
        );

        // Clears the tag on the inherited recyclerView before setRootTag stores this binding on
        // root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing here is all a pass does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always reports the variable as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

     @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // Nothing is observed, so this is always false.
        return false;
    }

 
}

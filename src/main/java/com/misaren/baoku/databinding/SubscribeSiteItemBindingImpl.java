/*
 * Concrete binding for item_subscribe_site that finds its views once and has no variables or
 * expressions to apply. The public constructor walks the inflated tree with mapBindings, and the
 * private constructor casts the resulting slots into the inherited field and the root
 * ConstraintLayout. mDirtyFlags is the only mutable state and is guarded by the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class SubscribeSiteItemBindingImpl extends SubscribeSiteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 belongs to the root, so tv_name maps to slot 1, which matches the array size of 2
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids and their index in the bindings array
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_name, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, with all bits set, so the binding reports pending work before invalidateAll
     * has run.
     */
    private long mDirtyFlags = -1L;

    public SubscribeSiteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 holds the root and slot 1 holds tv_name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubscribeSiteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
      , (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has run.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass is scheduled right after
        // construction.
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
            // Reading and clearing under the lock means a concurrent invalidateAll is either
            // consumed here or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for item_divide with no variables and no binding expressions. The constructor
 * maps the single root view. The dirty-flag methods only track whether a pass is pending, and
 * executeBindings clears the flag without writing anything to the views.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemDivideBindingImpl extends ItemDivideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table, so with a count of 1, mapBindings fills only slot 0, the root
        // view.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so hasPendingBindings returns true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemDivideBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemDivideBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (View) bindings[0]);
        // Clears the layout's tag on the root once it has been mapped.
        divider.setTag(null);
        setRootTag(view);
        // Schedules the first, empty pass only after setRootTag has attached this binding to the
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Resetting under the lock pairs with invalidateAll's locked write, so no request is
            // lost between threads.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

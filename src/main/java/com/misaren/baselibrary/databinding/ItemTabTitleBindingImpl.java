/*
 * Concrete binding for item_tab_title that binds no data. The constructor maps the lone root
 * TextView, and the remaining methods only track, under the object's lock, whether a pass is
 * pending.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemTabTitleBindingImpl extends ItemTabTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Without an id table, a count of 1 makes mapBindings fill only slot 0, the root.
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so the binding reports pending work before invalidateAll narrows
     * the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemTabTitleBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemTabTitleBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[0]);
        // Removes the layout's tag from the root once it has been mapped.
        text.setTag(null);
        setRootTag(view);
        // Runs after setRootTag, so the scheduled first pass finds this binding attached to its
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
            // Cleared under the same lock invalidateAll uses, so a later request raises the flag
            // again instead of being dropped.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

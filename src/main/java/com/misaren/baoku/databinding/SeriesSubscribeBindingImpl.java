/*
 * Concrete binding for the series-subscribe layout. mapBindings puts the root RelativeLayout in
 * slot 0, the toolbar in slot 1 and the container with id container_main in slot 2. The private
 * constructor passes slots 2 and 1 in the base class's container-then-toolbar order. No variables
 * or observed fields exist, so each rebind only clears the dirty flags.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class SeriesSubscribeBindingImpl extends SeriesSubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the two ids need a three-slot array.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.container_main, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SeriesSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns the three views indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeriesSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes the container before the toolbar.
        // No local fields are observed.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CustomToolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's view tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs once the fields are set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits start value with the single full-invalidation bit.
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
        // Always reports true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapped for zero under the lock, so a racing invalidation is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

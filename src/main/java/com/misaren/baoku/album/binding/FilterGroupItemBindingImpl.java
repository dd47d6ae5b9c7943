/*
 * Concrete binding for ab_item_filter_group that finds its one TextView by id and keeps its
 * RelativeLayout root. The public constructor gathers the views with mapBindings and the static id
 * table. The private constructor fills the superclass field and calls invalidateAll. The dirty
 * flag is shared by invalidateAll, hasPendingBindings and executeBindings under a single lock.
 * Because the layout binds no variables, a rebind only resets the flag.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class FilterGroupItemBindingImpl extends FilterGroupItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Initialised to -1, so hasPendingBindings returns true even before the constructor runs
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public FilterGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array, with the root at 0 and tv_name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        rootLayout = (RelativeLayout)bindings[0];
        // Clearing the tag and then calling setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used, because there is nothing else to track.
            dirtyFlags = 1L;
        }

        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Reset under the lock so that an invalidateAll running at the same time is either
            // kept as pending or finished before the reset.
            this.dirtyFlags = 0L;
        }

    }

    /**
     * This layout declares no variables; any variable is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    /**
     * Called when an observed field changes the invalid field bit. Returns true if
     * the change should invalidate the binding so the dirty bit should be set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 for tv_name, matching the bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.tv_name, 1);
    }
}

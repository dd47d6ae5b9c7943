/*
 * Concrete binding for ab_item_filter_tree that locates its ImageView and TextView by id through
 * the static table. The public constructor calls mapBindings, and the private one casts the slots,
 * sets up the root and marks the binding dirty. The dirty flag is the only mutable state and is
 * read and written only under the instance lock. No variables exist, so executeBindings writes
 * nothing to the views.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class FilterTreeItemBindingImpl extends FilterTreeItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit. The binding counts as pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public FilterTreeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root, slot 1 for tv_name and slot 2 for iv_to_set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterTreeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivToSet comes from slot 2 and tvName from slot 1. The casts match the static table, not
        // the argument order.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
        rootLayout = (RelativeLayout)bindings[0];
        // The root's own tag is cleared so that setRootTag can store this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }

        // The rebind is requested after leaving the lock, so the lock covers only the flag write.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 are nonzero, so the binding is pending either before or after
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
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
        sViewsWithIds.put(R.id.tv_name, 1);
        // iv_to_set is slot 2. If the order of these entries changes, the casts in the constructor
        // must change with it.
        sViewsWithIds.put(R.id.iv_to_set, 2);
    }
}

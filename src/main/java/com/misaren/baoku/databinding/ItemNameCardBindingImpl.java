/*
 * Implements the item_name_card binding. Four ids are numbered 1 to 4, and mapBindings fills a
 * five-slot array with the ConstraintLayout root at slot 0. The constructor passes the slots to
 * the parent in its parameter order, marks the root with this binding, and schedules one rebind.
 * The dirty bit is shared by invalidateAll, hasPendingBindings and executeBindings, each working
 * under the object's lock. Nothing is bound to data, so a rebind only clears the bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemNameCardBindingImpl extends ItemNameCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores each view at the slot given here. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_post, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the object counts as dirty from construction. The constructor then narrows
     * it to 1 with invalidateAll.
     */
    private long dirtyFlags = -1;

    public ItemNameCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNameCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the parent takes tvCompany second, and R.id.tv_company maps to 4, so
        // bindings[4] goes there. tvName takes bindings[2].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Removes the layout tag after mapping. setRootTag records this binding on the root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, so assignment is enough. The lock matches executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen under one lock, so an invalidateAll from another thread cannot
            // fall between them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
}

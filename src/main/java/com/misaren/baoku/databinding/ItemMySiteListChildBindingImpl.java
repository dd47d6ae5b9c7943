/*
 * Implements the item_my_site_list_child binding. Three ids are assigned slots 1 to 3, and
 * mapBindings fills a four-slot array with the ConstraintLayout root at slot 0. The private
 * constructor reorders the slots into the parent's parameter order, then records the binding on
 * the root and schedules one rebind. A single dirty bit, guarded by the object's lock, links
 * invalidateAll, hasPendingBindings and executeBindings. executeBindings only clears the bit.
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

import com.misaren.baoku.R;

public class ItemMySiteListChildBindingImpl extends ItemMySiteListChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the parent's field order: tv_subscribe is slot 2 and
        // tv_role is slot 3.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_subscribe, 2);
        sViewsWithIds.put(R.id.tv_role, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty before the first invalidateAll().
     */
    private long dirtyFlags = -1;

    public ItemMySiteListChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMySiteListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to fit the parent's parameter order. tvRole, the second parameter,
        // gets bindings[3], and tvSubscribe, the third, gets bindings[2].
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the layout tag after mapping. setRootTag makes this binding retrievable from the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, so assignment is enough. The lock pairs with
                // executeBindings.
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
        // Keeps nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear share one lock, so an invalidateAll that races with a rebind
            // is not dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}

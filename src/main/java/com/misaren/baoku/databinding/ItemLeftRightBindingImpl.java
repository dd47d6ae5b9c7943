/*
 * Binds a row layout with a left side and a right side, each having a layout, a name text and an
 * info text, plus a line view on each side. The public constructor walks the root once with
 * mapBindings, filling a nine-slot array with the root and eight views that have ids. The private
 * constructor hands those views to RelationShipBinding in the order it takes them. No variables
 * are bound, so the dirty-flag methods only track whether a first binding pass is still pending.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemLeftRightBindingImpl extends RelationShipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so ids
        // start at 1 and the array holds 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 1);
        sViewsWithIds.put(R.id.tv_name_left, 2);
        sViewsWithIds.put(R.id.tv_info_left, 3);
        sViewsWithIds.put(R.id.line_left, 4);
        sViewsWithIds.put(R.id.line_right, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.tv_name_right, 7);
        sViewsWithIds.put(R.id.tv_info_right, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = -1;

    public ItemLeftRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemLeftRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: 4 and 5 are line_left and line_right, 1 and 6 are ll_left and
        // ll_right, 3 and 8 the info texts, 2 and 7 the name texts; changing the table means
        // changing these indices too.
        super(bindingComponent, root, 0, (View) bindings[4], (View) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root view so
        // a later bind on that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a pass, so executeBindings runs once after construction and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, as there are no variables to track separately.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the field to zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables: only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * localFieldCount is 0, so no observable field is registered and no change reaches this
     * method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

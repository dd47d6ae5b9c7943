/*
 * Builds the binding for item_group_list_child. The public constructor asks mapBindings to walk
 * the root view and fill a four-slot array, with the root at index 0 and the ids in sViewsWithIds
 * at 1 to 3. The private constructor hands those slots to the base class in its parameter order.
 * mDirtyFlags, guarded by this, tracks a pending rebind: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. With no bound expressions, a
 * rebind only resets the flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemGroupListChildBindingImpl extends ItemGroupListChildBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id-to-slot table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sd_groupIcon, 1);
        sViewsWithIds.put(R.id.tv_groupName, 2);
        sViewsWithIds.put(R.id.iv_credit, 3);
    }
    /**
     * Starts at -1, all bits set, so the binding reads as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public ItemGroupListChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array as the root plus three mapped ids; adding an id to
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange returning
        // false. Slot 3 is iv_credit and slot 1 is sd_groupIcon; they are passed in the base
        // constructor's order, not the array's.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag, then storing this binding on the root through setRootTag, lets
        // the binding be found again from its view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Reports true for every id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

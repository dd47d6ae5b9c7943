/*
 * Binds the time selection row: mapBindings fills an array with the root and three id-tagged
 * views, and the private constructor passes three of them to the parent in its parameter order. A
 * dirty-flag field, guarded by synchronized(this) after construction, records whether a rebind is
 * pending. executeBindings only takes and clears those flags, and the layout has no variables or
 * observed fields.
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

public class ItemTimeSelectBindingImpl extends ItemTimeSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so tvTitle is at 1, tvTime at 2 and ivSelected
        // at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tvTitle, 1);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tvTime, 2);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.ivSelected, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Set to -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemTimeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTimeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed against the id slots: bindings[3] (ivSelected) becomes ivSelected,
        // bindings[2] (tvTime) becomes tvTime, and bindings[1] (tvTitle) becomes tvType.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings consumed, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs when the rebind
        // is processed.
        invalidateAll();
    }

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
            // Returns true while any flag bit is set, for example 0x1 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. No view update follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is treated as handled.
        return false;
    }
}

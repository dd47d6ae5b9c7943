/*
 * Locates tv_name, tv_place and tv_tel under a BorderLinearLayout root and hands them to
 * ItemCollectionPlaceBinding as tvName, tvPlace and tvTel. Its dirty flag is set by invalidateAll,
 * which also requests a rebind, and cleared by executeBindings; no variable or field change ever
 * sets it.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemPlaceBorderBinding extends com.misaren.baoku.databinding.ItemCollectionPlaceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 3; slot 0 of the mapBindings array is the root.
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_name, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_place, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_tel, 3);
    }
    // views
    @NonNull
    private final com.misaren.baselibrary.view.BorderLinearLayout mRoot;

    public ItemPlaceBorderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlaceBorderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 must really be a BorderLinearLayout, or this cast throws ClassCastException.
        this.mRoot = (com.misaren.baselibrary.view.BorderLinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, replacing the initial value of -1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Any nonzero flag, such as the 0x1 set at construction, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

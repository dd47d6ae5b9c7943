/*
 * Locates seven views under a ConstraintLayout root by id and passes them to ItemConcernBinding,
 * then keeps a dirty flag that invalidateAll sets and executeBindings clears. With no variables
 * and no observed fields, nothing else marks it dirty.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemConcernDetailBinding extends com.misaren.baoku.databinding.ItemConcernBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the mapBindings array; slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds.put(com.misaren.baoku.R.id.cardview, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_pic, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_name, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_selection, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_setting, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.recycler_view, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_dash, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;

    public ItemConcernDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConcernDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mRoot.setTag(null);
        setRootTag(root);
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
                // After construction the flag is 0x1, not the initial -1, and hasPendingBindings
                // is true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a concurrent invalidateAll either lands
            // before and is consumed, or lands after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

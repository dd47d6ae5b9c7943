/*
 * Finds the iv_tab, tv_group_name and tv_type views under a LinearLayout root and passes them to
 * ItemCircleTypeBinding as its ivIcon, tvName and tvCount fields. It declares no variables and
 * watches no fields, so its dirty flag changes only through invalidateAll and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemGroupTypeBinding extends com.misaren.baoku.databinding.ItemCircleTypeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids take slots 1 to 3 of the mapBindings array.
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_tab, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_group_name, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_type, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public ItemGroupTypeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the layout holds other view types at these ids; 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on root after the root's plain tag has been cleared.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor sets
            // the flag to 0x1.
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

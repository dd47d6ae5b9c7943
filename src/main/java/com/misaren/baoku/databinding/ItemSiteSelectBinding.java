/*
 * Finds six views under a ConstraintLayout root and passes them to ItemCareSiteSettingBinding,
 * whose field names differ from these ids. Like the other concrete bindings here it has no
 * variables or observed fields, so its dirty flag is set only by invalidateAll and cleared by
 * executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSiteSelectBinding extends com.misaren.baoku.databinding.ItemCareSiteSettingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the mapBindings array, whose slot 0 is the root.
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_name, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.space1, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_pay, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_album_count, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_select, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_role, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;

    public ItemSiteSelectBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSiteSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: ivLeft is iv_pay (3), ivRight is iv_select (5), spaceGap is space1 (2), tvTitle
        // is tv_album_count (4), tvSubtitle is tv_name (1) and tvValue is tv_role (6); a view of
        // another type at one of these ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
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
                // The constructor's call leaves the flag at 0x1 instead of the initial -1.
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
        // No observed fields, so a change notification never triggers a rebind.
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

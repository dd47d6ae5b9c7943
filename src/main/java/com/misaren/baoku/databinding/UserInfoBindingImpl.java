/*
 * Fills an AncestorPersonageActivityBinding from an inflated view tree that has no includes and no
 * observed fields. mapBindings fills fifteen slots: the LinearLayout root at 0 and fourteen
 * id-mapped views at 1 to 14. The constructor passes these positionally as a CustomToolbar, five
 * ImageViews, a RelativeLayout and seven TextViews. The binding keeps a single dirty bit, 0x1,
 * which invalidateAll sets and executeBindings clears. No view is written during a pass.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class UserInfoBindingImpl extends AncestorPersonageActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // With no included layouts, mapBindings gets null for this argument.
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Each id maps to a fixed slot, and the constructor reads the slots by position. For
        // example, iv_down at slot 8 is the first ImageView passed and iv_head at slot 7 is the
        // second.
        viewIdMap.put(R.id.generalHead, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.tv_name_info, 3);
        viewIdMap.put(R.id.rl_user_info, 4);
        viewIdMap.put(R.id.iv_up, 5);
        viewIdMap.put(R.id.tv_up_info, 6);
        viewIdMap.put(R.id.iv_head, 7);
        viewIdMap.put(R.id.iv_down, 8);
        viewIdMap.put(R.id.tv_down_info, 9);
        viewIdMap.put(R.id.iv_left, 10);
        viewIdMap.put(R.id.tv_left_info, 11);
        viewIdMap.put(R.id.iv_right, 12);
        viewIdMap.put(R.id.tv_right_info, 13);
        viewIdMap.put(R.id.tv_brief, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;

    public UserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root slot plus the fourteen mapped ids, from 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private UserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved. The cast types must match the real views. If a mapped id
        // pointed at, say, a TextView where an ImageView is expected, construction would throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already consumed the root tag, so it is cleared here, and setRootTag
        // records this binding on root.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stands for a full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no children to check, only this binding's flag decides the result.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the lock. Nothing reads it afterward, so the pass has no other
        // effect.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps nothing.
        return true;
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

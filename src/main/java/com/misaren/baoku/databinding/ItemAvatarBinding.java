/*
 * Fills its superclass with the iv_crown, iv_avatar and tv_nick views found under a RelativeLayout
 * root, then keeps a dirty flag: invalidateAll sets a bit and asks for a rebind, and
 * executeBindings clears it. It declares no variables or observed fields, so nothing but
 * invalidateAll marks it dirty.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemAvatarBinding extends com.misaren.baoku.databinding.CalendarBirthBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the mapBindings array is the root, so the ids take slots 1 to 3.
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_crown, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_nick, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRoot;

    public ItemAvatarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order is iv_avatar (slot 2), iv_crown (1), tv_nick (3), with 0
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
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
                // During construction this replaces the -1 from the field initializer with 0x1.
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
            // Takes and clears the flag under the lock, so hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}

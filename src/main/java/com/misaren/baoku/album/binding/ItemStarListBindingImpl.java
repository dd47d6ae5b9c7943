/*
 * Binds the star list row: mapBindings gathers the root and the two id-tagged views into an array,
 * and the private constructor passes them up as arrowIcon and nameText. A dirty-flag field records
 * whether a rebind is pending. The layout has no variables or observed fields, so executeBindings
 * only takes and clears the flags, and onFieldChange reports no change. After construction,
 * mDirtyFlags is read and written only inside synchronized(this) blocks.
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

public class ItemStarListBindingImpl extends ItemStarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so tv_name
        // lands at 1 and iv_arrow at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_name, 1);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.iv_arrow, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set (-1), so a pending rebind is reported before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemStarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The views follow the parent's parameter order, so
        // bindings[2] (iv_arrow) becomes arrowIcon and bindings[1] (tv_name) becomes nameText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, and requestRebind runs outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, for example 0x1 after invalidateAll. The value
            // becomes 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together under the lock. Nothing follows the reset, so a
        // rebind changes no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and ignores the value, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so every change is reported as not handled.
        return false;
    }
}

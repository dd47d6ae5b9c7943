/*
 * Binds the transfer creator row: mapBindings gathers the root and three id-tagged views into an
 * array, and the private constructor passes them to the parent in its parameter order. A
 * synchronized dirty-flag field records whether a rebind is pending. executeBindings only clears
 * the flags, since the layout has no variables or observed fields.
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

public class ItemTransferCreatorBindingImpl extends ItemTransferCreatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, followed by sd_Icon at 1, tvTitle at 2 and ivSelected at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.album.R.id.sd_Icon, 1);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tvTitle, 2);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.ivSelected, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 (all bits dirty). The constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemTransferCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTransferCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (ivSelected) becomes ivSelected, bindings[1] (sd_Icon) becomes ivAvatar, and
        // bindings[2] (tvTitle) becomes tvName.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag after mapBindings has used it, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs when that rebind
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
            // Reports a pending rebind while any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step. No view is changed afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the arguments and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, false is returned for every change.
        return false;
    }
}

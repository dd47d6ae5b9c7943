/*
 * Builds the channel-item binding from an inflated view tree. mapBindings collects the root plus
 * the two views listed in sViewsWithIds into a three-slot array; slots 1 and 2 go to the parent as
 * name and arrow, and slot 0 is kept as the LinearLayout root. No variables or observed fields are
 * bound, so the rebind cycle only moves one dirty flag: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it, all under this object's lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ItemBaokuChannelBindingImpl extends ItemBaokuChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the array is one
        // larger than the number of entries: two ids give the size 3 used in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public ItemBaokuChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBaokuChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (ivArrow) becomes arrow and slot 1 (tv_name) becomes name; each index here must
        // match the map above, or the cast fails or the wrong view lands in a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag and then attaches this binding object to the root view through
        // setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces whatever was there with the single bit this binding uses; any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock invalidateAll takes, so an invalidate
            // that lands after the clear stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

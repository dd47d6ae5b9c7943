/*
 * Builds the search-site item binding. mapBindings collects the ConstraintLayout root and seven
 * identified views into an eight-slot array; slots 1 to 7 go to the parent in its parameter order,
 * and slot 0 is kept as rootLayout. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear a single dirty flag under this
 * object's lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ItemContentSearchSiteBindingImpl extends ItemContentSearchSiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so seven ids give the size 8 passed to mapBindings. For example,
        // iv_avatar maps to 5, and bindings[5] is the first view handed to the parent, as avatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_memo, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_nick, 6);
        sViewsWithIds.put(R.id.tv_channel, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemContentSearchSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContentSearchSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters (avatar, cover, select, channel, memo, name,
        // nick), not the slot numbers. Any change to the id map must be mirrored here, or a cast
        // fails or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag and then attaches this binding object to the root view through
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks the binding as needing a rebind; requestRebind then asks the
                // base class to schedule executeBindings.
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
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

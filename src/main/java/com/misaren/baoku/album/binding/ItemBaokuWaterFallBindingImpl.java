/*
 * Builds the waterfall-item binding from an inflated view tree. mapBindings fills a seven-slot
 * array with the root and six identified views. All seven go to the parent constructor, slot 0
 * included, since the parent keeps the root as a public field. As in the other item bindings here,
 * nothing is bound afterwards; the dirty flag is only set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ItemBaokuWaterFallBindingImpl extends ItemBaokuWaterFallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids plus root slot 0 give the array size 7. For example, iv_avatar_water maps to 4,
        // so bindings[4] is passed as avatarWater and iv_cover_water's slot 2 as coverWater.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.iv_cover_water, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iv_avatar_water, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvSeries, 6);
    }

    public ItemBaokuWaterFallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBaokuWaterFallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and stored in the parent's root field, so this class
        // declares no separate root field.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // this.root is the inherited LinearLayout field, while setRootTag on the next line
        // receives the constructor's View parameter of the same name.
        this.root.setTag(null);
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
            // Takes and zeroes the flags under the lock that invalidateAll also holds, so an
            // invalidate arriving after the clear stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

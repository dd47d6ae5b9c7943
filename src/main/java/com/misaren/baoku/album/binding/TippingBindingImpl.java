/*
 * Binds the tipping layout. A static id table assigns nine views to slots 1 to 9, and the public
 * constructor has mapBindings fill a ten-slot array from the inflated tree. The private
 * constructor hands those slots to TippingBinding and keeps slot 0, the root RelativeLayout, for
 * itself. With no observed fields, the binding's state comes down to one dirty bit: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package com.misaren.baoku.album.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class TippingBindingImpl extends TippingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slots start at 1 so that slot 0 stays free for the root view; the highest slot, 9, fixes
        // the array size at 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
        sViewsWithIds.put(R.id.tv_acticle_name, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_other_tip, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
        sViewsWithIds.put(R.id.generalHead, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TippingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must exceed every slot in sViewsWithIds, or mapBindings would have nowhere to put
        // the highest view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TippingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch. The casts follow
        // the slot table; for example, slot 9, the generalHead view, becomes toolbar.
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag after mapping, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value with 0x1, including the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Reads and zeroes the flags under the lock; after this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

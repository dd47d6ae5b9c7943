/*
 * Binds the tipping list layout. A static table places six views by id in slots 1 to 6, and
 * mapBindings fills a seven-slot array from the inflated tree. The constructor passes slots 1 to 6
 * to TippingListBinding and keeps slot 0, the root RelativeLayout, in its own field. No variables
 * or observed fields exist, so a single dirty bit tracks whether a binding pass is pending.
 */
package com.misaren.baoku.album.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.EmptyView;

public class TippingListBindingImpl extends TippingListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so the include table given to mapBindings is null.
        sIncludes = null;
        // Slot 0 is left for the root, so the ids take 1 to 6 and the array needs 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.list_empty_view, 5);
        sViewsWithIds.put(R.id.tv_fun, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout flContainer2;

    public TippingListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must stay greater than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TippingListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The container handed to the parent comes from slot 2, the fl view,
        // not from the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (CustomToolbar) bindings[1]
            , (EmptyView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root RelativeLayout is kept separately because the parent's flContainer refers to
        // the inner view at slot 2.
        this.flContainer2 = (android.widget.RelativeLayout) bindings[0];
        this.flContainer2.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first pass only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the all-ones initial value, with the
                // single bit 0x1.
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
        // Reads and clears the flags together under the lock, so hasPendingBindings returns false
        // after a pass until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

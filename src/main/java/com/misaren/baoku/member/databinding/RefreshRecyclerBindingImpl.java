/*
 * Concrete binding that fills FragmentRecyclerViewBaseBinding from a layout with a RelativeLayout
 * root, a FrameLayout, a SwipeRefreshLayout, a RecyclerView and an EmptyView. A single mapBindings
 * pass over five slots finds all of them. The root and the three views with ids go to the super
 * constructor, and the FrameLayout is kept here. The layout has no variables or observed fields,
 * so invalidateAll only sets a dirty flag and executeBindings only clears it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class RefreshRecyclerBindingImpl extends FragmentRecyclerViewBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 4 come from ids. Slot 0 is the root, and slot 1 is the FrameLayout,
        // which has no entry here and is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.list_empty_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public RefreshRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the FrameLayout, the refresh layout, the list and the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's order: slot 0, then 4, 3 and 2. Slot 0 is
        // passed as the RelativeLayout root, and slot 1 is not passed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.misaren.baselibrary.view.EmptyView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        // relativeLayout is an inherited field. Its binding tag is cleared after lookup.
        this.relativeLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout's binding tag is also cleared once it has been found, before setRootTag
        // stores this binding on root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a pending rebind until executeBindings sets the flag back to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Reports every variableId as handled and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change requests a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}

/*
 * Builds the concrete binding for ab_fragment_recycler_view. mapBindings gathers five slots: the
 * RelativeLayout root in slot 0, a FrameLayout in slot 1 that has no entry in viewsWithIds, and
 * the swipe layout, recycler view and empty view in slots 2 to 4. The private constructor passes
 * the root as container, together with the three id'd views, and keeps the FrameLayout privately.
 * The usual dirty-flag cycle then runs: invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it under the instance lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.EmptyView;

public class FragmentRecyclerViewBindingImpl2 extends FragmentRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The ids start at slot 2 because slots 0 and 1 are taken by the root and the FrameLayout.
        // The highest slot is 4, so the array size is 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipeRefreshLayout, 2);
        viewsWithIds.put(R.id.recycler_view, 3);
        viewsWithIds.put(R.id.list_empty_view, 4);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout frameRoot;

    public FragmentRecyclerViewBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private FragmentRecyclerViewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root view, which becomes the public container field. The other three
        // arguments come from slots 4, 3 and 2, matching the base constructor's order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (EmptyView) bindings[4]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        // Clears the tags that mapBindings read on the container and on the FrameLayout, before
        // setRootTag attaches this binding to the root.
        this.container.setTag(null);
        this.frameRoot = (FrameLayout) bindings[1];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Leaves one flag bit set and requests a rebind, so hasPendingBindings stays true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag word is read and reset together under the lock; no view is changed in this
        // method.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero was passed as the local field count, so no observable field is tracked and every
        // call returns false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}

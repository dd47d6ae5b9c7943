/*
 * Concrete binding for activity_common_creat_group. It maps views by id into slots, passes them to
 * the abstract binding, and keeps one dirty bit to report whether a rebind is pending. The layout
 * has no observed fields, so executing bindings only resets that bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.EmptyView;

public class ActivityCommonCreatGroupBindingImpl extends ActivityCommonCreatGroupBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, so the four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.rc_group, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.list_empty_view, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll then reduces this to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityCommonCreatGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-mapped views. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonCreatGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The casts follow the base parameter order: slot 1
        // (generalHead) becomes the toolbar, slot 4 (list_empty_view) becomes emptyView, slot 2
        // (rc_group) becomes rcGroupRecyclerView and slot 3 (recycler_view) becomes recyclerView.
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[1]
            , (EmptyView) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on root so the view can be resolved back to it. invalidateAll
        // then marks the first pass as due.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "all dirty" bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock. Invalidations made after the swap are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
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
}

/*
 * Concrete binding for ab_baoku_item_album_user_head: mapBindings fills a six-slot array from the
 * inflated tree, with the ConstraintLayout root at slot 0 and each id in sViewsWithIds at its own
 * slot, and the private constructor passes those slots to the superclass fields. The layout
 * declares no variables and no observed fields, so the dirty flag only marks that a rebind is
 * pending, and executeBindings leaves the views untouched.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.album.R;

public class ItemAlbumUserHeadBindingImpl extends ItemAlbumUserHeadBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot map used by mapBindings; for example R.id.rc_channel is slot 4, and bindings[4] is
        // passed as rcChannel, which the superclass stores as rvSeries.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rc_plug_in, 2);
        sViewsWithIds.put(R.id.view_dash_line, 3);
        sViewsWithIds.put(R.id.rc_channel, 4);
        // layout_plugins is referenced through the fully qualified R class, which resolves to the
        // same R imported above, and takes slot 5.
        sViewsWithIds.put(com.misaren.baoku.album.R.id.layout_plugins, 5);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemAlbumUserHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids; it has to be raised together with any id
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlbumUserHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (rc_plug_in) becomes rvPlugins and slot 4 (rc_channel) becomes rvSeries; swapping
        // these two would silently exchange the lists.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared after mapBindings has found the root, and setRootTag then
        // records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and calls requestRebind, so a fresh binding reports pending
        // bindings until executeBindings has run.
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
            // The flag is cleared under the same lock as hasPendingBindings reads it, so a check
            // from another thread sees either the old or the cleared value, never a torn one.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An empty switch leaves variableSet true for any id, and the value passed is not kept.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

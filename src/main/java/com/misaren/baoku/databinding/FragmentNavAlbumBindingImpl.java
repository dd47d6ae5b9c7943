/*
 * Builds the fragment_nav_album binding: mapBindings fills a three-slot array, with the root in
 * slot 0 and id-mapped views in slots 1 and 2, which goes to the parent constructor. A
 * synchronized dirty-flag word marks a pending rebind, and executeBindings only clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * FragmentNavAlbumBindingImpl generated from fragment_nav_album.xml.
 */

public class FragmentNavAlbumBindingImpl extends FragmentNavAlbumBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // viewPager takes slot 1 and toolbar slot 2, which is why the constructor reads the
        // toolbar from bindings[2] even though it comes first in the parameter list.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.toolbar, 2);

    }

    /**
     * -1L sets every bit, so a rebind counts as pending from construction until executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentNavAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slot 0 for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNavAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (CustomToolbar) bindings[2]
            , (ViewPager) bindings[1]
        );
        // this.root is the RelativeLayout field; the root parameter goes to setRootTag, which
        // stores this binding on that view for DataBindingUtil.getBinding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read-and-clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the flags set by invalidateAll or by the initial -1L have not yet been
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this, hasPendingBindings returns false; no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no field change ever requests a rebind.
        return false;
    }
}

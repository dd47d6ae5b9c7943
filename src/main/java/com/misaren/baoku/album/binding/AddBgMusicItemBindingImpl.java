/*
 * Builds the concrete binding for the ab_item_add_bg_music layout. The public constructor has
 * mapBindings collect the root and the four id'd views into a five-slot array. The private
 * constructor then hands those slots to the base class in that class's own parameter order. One
 * dirty-flag long, guarded by the instance lock, tracks pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without writing to
 * any view.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class AddBgMusicItemBindingImpl extends AddBgMusicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
        // four ids fill slots 1 to 4 and the size passed to mapBindings is 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.iv_arrow, 2);
        viewsWithIds.put(R.id.tv_total, 3);
        viewsWithIds.put(R.id.seekbar, 4);
    }

    /**
     * Starts with all bits set and is narrowed to a single bit by invalidateAll in the
     * constructor. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout frameRoot;

    public AddBgMusicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AddBgMusicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the base constructor. Slot 2 (iv_arrow) becomes arrowIcon,
        // slot 4 (seekbar) becomes seekBar, slot 1 (tv_name) becomes nameView and slot 3
        // (tv_total) becomes totalView. Any change to the id map must be matched here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (SeekBar) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.frameRoot = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on root so that bind() can return it later.
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that executeBindings uses to read and clear the flags,
            // so a request is never lost between the two.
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
        // Takes and clears the flags in one locked step; no view is updated afterwards.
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
        // The base class was given zero local fields, so no field change is reported as needing a
        // rebind and false is returned.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}

/*
 * Concrete binding for layout_map_head_poioverlay. mapBindings locates the root FrameLayout and
 * three children by id; the children go to the base fields and the root stays private. Nothing is
 * bound from data, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear a single flag under the object's lock.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baselibrary.R;

public class LayoutMapHeadPoiOverlayBindingImpl extends LayoutMapHeadPoiOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // fl_container, ivHead and text take slots 1 to 3. Slot 0 is kept for the root, so four
        // slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    @NonNull
    private final FrameLayout root;
    /**
     * Starts with all bits set, so the binding counts as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutMapHeadPoiOverlayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private LayoutMapHeadPoiOverlayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Parameter order matches slot order: bindings[1] becomes flContainer, bindings[2] becomes
        // ivHead, and bindings[3] becomes text.
        super(component, view, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        root = (FrameLayout) bindings[0];
        // Removes the layout's tag from the root after mapping.
        root.setTag(null);
        setRootTag(view);
        // Scheduled last, so setRootTag has already linked the root view to this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Cleared under the lock shared with invalidateAll, so a request arriving afterwards
            // is not lost.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

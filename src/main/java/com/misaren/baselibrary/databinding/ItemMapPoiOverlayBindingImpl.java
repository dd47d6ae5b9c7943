/*
 * Concrete binding for item_map_poioverlay that maps the root FrameLayout and three child views by
 * id. The children are passed to the base fields and the root is kept private. No variables or
 * expressions are bound, so the dirty-flag methods only record and clear a pending pass, all
 * guarded by the object's lock.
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

public class ItemMapPoiOverlayBindingImpl extends ItemMapPoiOverlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids map to slots 1 to 3 of the array that mapBindings returns. Slot 0 is the root,
        // which gives a count of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.ivMarker, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    @NonNull
    private final FrameLayout root;
    /**
     * Starts with all bits set, so a pass is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ItemMapPoiOverlayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemMapPoiOverlayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Here the slots line up with parameter order: ivHead comes from slot 1, ivMarker from
        // slot 2, and text from slot 3.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        root = (FrameLayout) bindings[0];
        // Clears the layout's tag on the root after mapping.
        root.setTag(null);
        setRootTag(view);
        // Order matters here: setRootTag links the view to this binding before the first pass is
        // scheduled.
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
            // Clearing inside the lock means an invalidateAll arriving after this point raises the
            // flag again rather than being lost.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

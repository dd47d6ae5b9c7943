/*
 * Binds the video recording layout. A static table places seven views by id in slots 1 to 7, and
 * mapBindings fills an eight-slot array from the inflated tree. The constructor passes those slots
 * to VideoRecBinding and keeps slot 0, the root RelativeLayout, for itself. No variables or
 * observed fields exist, so a single dirty bit, set by invalidateAll and cleared by
 * executeBindings, records whether a pass is pending.
 */
package com.misaren.baoku.album.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misaren.baoku.album.R;
import com.skd.androidrecording.video.AdaptiveSurfaceView;

public class VideoRecBindingImpl extends VideoRecBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes, so mapBindings receives null for the include table.
        sIncludes = null;
        // Slot 0 is reserved for the root; the highest id slot, 7, makes the array size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.switchBtn, 2);
        sViewsWithIds.put(R.id.controlsLayout, 3);
        sViewsWithIds.put(R.id.timer, 4);
        sViewsWithIds.put(R.id.recordBtn, 5);
        sViewsWithIds.put(R.id.okBtn, 6);
        sViewsWithIds.put(R.id.cancelBtn, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VideoRecBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must be greater than every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoRecBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The casts follow the id table; for example, slot 1, the videoView
        // id, becomes the surface view, and slot 4 the chronometer.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (Chronometer) bindings[4]
            , (AdaptiveSurfaceView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any previous value, including the all-ones starting value, with 0x1.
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
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false after
            // the pass until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

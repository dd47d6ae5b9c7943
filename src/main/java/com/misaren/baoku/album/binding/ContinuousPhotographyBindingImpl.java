/*
 * Fills the continuous photography binding from an inflated tree, with no variables, includes or
 * observed fields. mapBindings uses the id table to place the camera view, toolbar and capture
 * image in slots 1 to 3 of a 4-slot array, with slot 0 holding the root. The private constructor
 * then casts them up to the superclass. A dirty-flag word, guarded by the object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.cameraview.CameraView;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ContinuousPhotographyBindingImpl extends ContinuousPhotographyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the private constructor; for example,
        // camera_view is read back as bindings[1] and cast to CameraView.
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.generalHead, 2);
        sViewsWithIds.put(R.id.iv_camera_take, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set at first, so a pending bind is reported until executeBindings first clears
     * the flags.
     */
    private long dirtyFlags = -1L;

    public ContinuousPhotographyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContinuousPhotographyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CameraView) bindings[1]
                , (CustomToolbar) bindings[2]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only clears the flags, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Fills in ItemSiteCoverBinding for a layout holding an iv_pic image and an iv_delete image under
 * a ConstraintLayout root. mapBindings gathers the root and the two views into a three-slot array.
 * The private constructor casts each slot and hands it to the parent, then invalidateAll marks a
 * rebind. executeBindings only resets the dirty flag, and setVariable and onFieldChange perform no
 * work.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.DefineSizeImageView;

public class PhotoItemBindingImpl extends ItemSiteCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Begins as -1 so hasPendingBindings is true from construction. invalidateAll then sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        // iv_pic takes slot 1 and iv_delete slot 2. Slot 0 is left for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }

    public PhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root slot plus the two ids. It must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (iv_delete) goes in as a plain ImageView ahead of slot 1 (iv_pic), to follow the
        // parent constructor's parameter order. iv_pic is cast to DefineSizeImageView, so if the
        // layout ever declares it as another type, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (DefineSizeImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts as pending, both the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id by returning true, but keeps no reference to the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is reported as needing no rebind.
        return false;
    }

}

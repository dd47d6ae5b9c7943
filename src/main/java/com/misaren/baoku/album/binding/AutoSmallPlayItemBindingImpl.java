/*
 * Builds the ab_item_auto_small_play binding by finding one identified view plus the root in a
 * single mapBindings walk. The found view goes to the parent constructor. No data is observed, so
 * dirtyFlags only marks whether a rebind was requested. It is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under the object lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misaren.baoku.album.R;

public class AutoSmallPlayItemBindingImpl extends AutoSmallPlayItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only iv_pic is mapped, to slot 1. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_pic, 1);
    }

    public AutoSmallPlayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root slot and the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private AutoSmallPlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView)bindings[1]
        );
        // Starts with every bit set, then invalidateAll narrows the value to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears any tag on the root LinearLayout before setRootTag associates this binding with
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Reads and resets the flags inside one lock. No view is updated afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

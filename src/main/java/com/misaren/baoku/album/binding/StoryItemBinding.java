/*
 * Binds a layout whose root ConstraintLayout holds an image, two texts and a RecyclerView, and
 * hands those four views to ContentDeliveryListBinding. It declares no variables and observes no
 * fields, so a binding pass only clears the dirty flag set by invalidateAll.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class StoryItemBinding extends ContentDeliveryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewIds.put(R.id.iv_pic, 1);
        sViewIds.put(R.id.tv_arrow, 2);
        sViewIds.put(R.id.tv_name, 3);
        sViewIds.put(R.id.recycler_view, 4);
    }

    public StoryItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root goes in slot 0, and slots 1 to 4 are filled from the ids in
        // sViewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewIds));
    }

    private StoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed out of id order. The RecyclerView from slot 4 goes second, ahead of the
        // TextViews from slots 2 (tv_arrow) and 3 (tv_name), matching the types the base
        // constructor takes.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps an invalidation that arrives later pending
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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

/*
 * Binds a layout whose root view is itself the NestedScrollView, with a RecyclerView and a slide
 * ImageView inside, and passes all three to StoryRightMenuBinding. There are no variables or
 * observed fields, so binding passes only clear the dirty flag.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.album.R;

public class StoryRightMenuSlideBinding extends StoryRightMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    private long dirtyFlags = -1;

    static {
        sViewIds.put(R.id.recycler_view, 1);
        sViewIds.put(R.id.iv_slide, 2);
    }

    public StoryRightMenuSlideBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: slot 0 is the root, slot 1 is the recycler_view view, and slot 2 is the
        // iv_slide image.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewIds));
    }

    private StoryRightMenuSlideBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 is passed on as scrollView, so this class keeps no separate root
        // field.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (NestedScrollView) bindings[0], (RecyclerView) bindings[1]);

        // The tag is cleared on scrollView because it is the root view.
        this.scrollView.setTag(null);
        setRootTag(view);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Any pending invalidation is consumed here with no further work, which makes
            // hasPendingBindings false.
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

/*
 * Binds a layout whose root is a ConstraintLayout and passes its toolbar and RecyclerView to
 * ArticleDetailBinding. There are no variables or observed fields, so each binding pass just
 * clears the flag that the constructor's invalidateAll sets.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleDetailSimpleBinding extends ArticleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        sViewIds.put(R.id.generalHead, 1);
        sViewIds.put(R.id.recycler_view, 2);
    }

    public ArticleDetailSimpleBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: slot 0 is the root, slot 1 holds the generalHead view that becomes toolbar,
        // and slot 2 holds the recycler_view view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewIds));
    }

    private ArticleDetailSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, view, 0, (CustomToolbar) bindings[1], (RecyclerView) bindings[2]);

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
            // Flags are taken and cleared under one lock, so an invalidation arriving after this
            // step stays pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

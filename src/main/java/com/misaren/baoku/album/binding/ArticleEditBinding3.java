/*
 * Concrete binding for the article edit layout. The public constructor lets mapBindings fill a
 * three-slot array, and the private constructor casts the slots into the toolbar, container and
 * RecyclerView fields of ArticleEditBindingBase. No field is observed and no variable exists, so
 * the dirty mask only records whether invalidateAll has run since the last executeBindings, and
 * executeBindings updates no view.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleEditBinding3 extends ArticleEditBindingBase {
    /**
     * The layout has no includes, so null is passed to mapBindings as its include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sources = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ArticleEditBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sources, sViewsWithIds));
    }

    private ArticleEditBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which is why onFieldChange(int, Object, int)
        // always returns false.
        super(bindingComponent, root, 0, (CustomToolbar)bindings[1], (RelativeLayout)bindings[0], (RecyclerView)bindings[2]);
        // Clears the binding tag that mapBindings used to find the container in slot 0.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 0 is the root container, found by its tag, which is why three slots are requested
        // for these two ids.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

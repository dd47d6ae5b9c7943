/*
 * Concrete binding for ab_article_detail_bottom_tiping, whose root is a RelativeLayout.
 * mapBindings fills a four-slot array from the id table, and the private constructor casts the
 * slots into the base fields. No variables or observable fields exist, so the class only tracks
 * one pending, empty binding pass.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ArticleDetailBottomTipingBindingImpl extends ArticleDetailBottomTipingBinding {


    /**
     * Filled by the static block at the end of the class. Static initializers run in textual
     * order, so the table exists before that block runs and is complete before any constructor
     * calls mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    public ArticleDetailBottomTipingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the root at slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBottomTipingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root in slot 0 is cast to RelativeLayout, so the layout's root element must be one.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private long mDirtyFlags = -0x1L;

    static {
        // tv_tip goes to slot 1, tvTiping to slot 2 and recycler_view to slot 3.
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.tvTiping, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
}

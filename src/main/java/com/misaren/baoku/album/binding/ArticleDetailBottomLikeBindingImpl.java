/*
 * Concrete binding for ab_article_detail_bottom_like. mapBindings gathers the root, tvLikeNum and
 * recycler_view into a three-slot array, and the private constructor casts those into the base
 * fields. With no variables, setVariable, onFieldChange and executeBindings do no view work. The
 * dirty flag only records whether the pass queued at construction has run.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ArticleDetailBottomLikeBindingImpl extends ArticleDetailBottomLikeBinding {


    /**
     * Index 0 is reserved for the root, so tvLikeNum takes 1 and recycler_view takes 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvLikeNum, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }


    public ArticleDetailBottomLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBottomLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root LinearLayout sits in slot 0. Clearing its tag and then calling setRootTag
        // leaves the root pointing at this binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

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
            // Any set bit counts as pending, including the all-ones initial value.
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
        // Returns true for every id, since no variable ids are matched.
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
}

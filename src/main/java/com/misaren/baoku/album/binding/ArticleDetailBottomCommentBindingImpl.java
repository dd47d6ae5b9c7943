/*
 * Concrete binding for ab_article_detail_bottom_comment. The public constructor collects the
 * tagged views into an array with mapBindings, and the private constructor casts each slot into
 * the base-class fields. The layout has no variables or observable fields, so the dirty flag only
 * tracks whether the single initial, empty binding pass has run.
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

public class ArticleDetailBottomCommentBindingImpl extends ArticleDetailBottomCommentBinding {


    /**
     * Maps view ids to array slots, with slot 0 reserved for the root. So tvCommentNum lands in
     * slot 1 and recycler_view in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCommentNum, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }


    public ArticleDetailBottomCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array for the root plus both mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArticleDetailBottomCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 0 holds the root. Its view tag is cleared after mapBindings has run, and setRootTag
        // stores this binding on the root so the binding can be looked up from the view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, which first set mDirtyFlags to all ones. It
        // resets the flags to 1 and queues the first pass.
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
        // Takes and clears the flags under the lock so hasPendingBindings reports false. There are
        // no expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private long mDirtyFlags = -0x1L;
}

/*
 * Concrete binding for the article test layout. mapBindings fills six slots, and the constructor
 * casts five of them into the container, toolbar, two image views and RecyclerView held by
 * ArticleTestBindingBase; the root RelativeLayout stays private. No field is observed and no
 * variable is declared, so the dirty mask only marks whether an invalidateAll is waiting for
 * executeBindings.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleTestBinding extends ArticleTestBindingBase {
    /**
     * The layout has no includes, so null is passed to mapBindings as the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root view from slot 0; this class uses it only to clear its binding tag.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ArticleTestBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ArticleTestBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot set by sViewsWithIds: the container comes from
        // slot 2, the toolbar from slot 1 and the RecyclerView from slot 4, so changing a slot
        // number there means changing the matching cast here.
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (CustomToolbar)bindings[1], (ImageView)bindings[5], (ImageView)bindings[3], (RecyclerView)bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Five ids fill slots 1 to 5, and the root view found by its tag takes slot 0, giving the
        // six slots requested.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.fl_activity_common, 2);
        sViewsWithIds.put(R.id.iv_show_time_line, 3);
        sViewsWithIds.put(R.id.recycler_view_time, 4);
        sViewsWithIds.put(R.id.iv_scoll, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the mask to 1; executeBindings binds nothing, so the scheduled pass only clears
            // it.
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

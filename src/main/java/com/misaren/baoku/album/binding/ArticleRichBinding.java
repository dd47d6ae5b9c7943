/*
 * Concrete binding for the rich article layout. mapBindings fills four slots; the toolbar, image
 * view and web view go to ArticleRichBindingBase, and the root RelativeLayout stays private. No
 * field is observed and no variable exists, so the dirty mask only shows whether invalidateAll has
 * run since the last executeBindings.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleRichBinding extends ArticleRichBindingBase {
    /**
     * The layout has no includes, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sources = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root view from slot 0; its only use in this class is clearing its binding tag in the
     * constructor.
     */
    @NonNull
    private final RelativeLayout relativeRoot;

    private long mDirtyFlags = -1L;
    public ArticleRichBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sources, sViewsWithIds));
    }

    private ArticleRichBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: the ImageView
        // comes from slot 3, before the WebView from slot 2.
        super(bindingComponent, root, 0, (CustomToolbar)bindings[1], (ImageView)bindings[3], (WebView)bindings[2]);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Three ids fill slots 1 to 3, and the root view found by its tag takes slot 0, which
        // accounts for the four slots requested.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.iv_gif, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the mask to 1; executeBindings binds nothing, so the pass only resets it to 0.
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

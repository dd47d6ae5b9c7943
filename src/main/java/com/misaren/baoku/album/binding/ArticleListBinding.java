/*
 * Concrete binding for the article list layout. mapBindings fills three slots; the FrameLayout and
 * the toolbar go to ArticleListBindingBase, and the root LinearLayout is kept in a private field.
 * No field is observed and no variable is declared, so the dirty mask only tracks whether an
 * invalidateAll is waiting for executeBindings.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ArticleListBinding extends ArticleListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root view from slot 0; this class uses it only to clear its binding tag.
     */
    @NonNull
    private final LinearLayout linearRoot;

    private long mDirtyFlags = -1L;
    public ArticleListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ArticleListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the generalHead toolbar and 2 the fl_ab_activity_article_list
        // frame; the super constructor takes the frame before the toolbar.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (CustomToolbar)bindings[1]);
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Only these two ids need map entries; the root in slot 0 is found by its tag, giving the
        // three slots requested above.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.fl_ab_activity_article_list, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the mask to 1; since executeBindings binds nothing, the scheduled pass only
            // resets it to 0.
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

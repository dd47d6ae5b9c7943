/*
 * Builds the article card binding and keeps the included bottom row in step with it. The static
 * tables tell mapBindings that slot 1 (the content layout) includes
 * ab_item_article_list_bottom_new at slot 2, and which view ids fill slots 3 to 8. The constructor
 * passes those slots on to ArticleListNewBinding. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to the included binding, and each binding pass runs the included
 * binding's pending work. The card itself binds no variables, so its dirty flags only record that
 * a pass is due.
 */
package com.misaren.baoku.album.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.SelectableRoundedImageView;
import com.misaren.baoku.album.AlbumConstants;
import com.misaren.baoku.album.R;

public class ArticleListNewBindingImpl extends ArticleListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 covers slot 0 (the card root), slot 1 (the content layout), slot 2 (the include)
        // and slots 3 to 8. The include is listed under slot 1, its parent, and its binding lands
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"ab_item_article_list_bottom_new"},
            new int[]{2}, new int[]{R.layout.ab_item_article_list_bottom_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.ivUpdateState, 5);
        sViewsWithIds.put(R.id.tvPhotoSum, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.iv_select, 8);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bit 0x1 marks a change reported by the bottom row and bit 0x2 a full invalidation. The field
     * starts with every bit set, so work is pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ArticleListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArticleListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed-field id 0, which onFieldChange maps to the bottom
        // row. bindings[2] holds the binding built for the include, not a view, so it is cast to
        // ArticleListBottomNewBinding; every other cast must match the view type at its slot.
        super(bindingComponent, root, 1
            , (ArticleListBottomNewBinding) bindings[2]
            , (SelectableRoundedImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The root card and the content layout have no entries in the id table and are read from
        // slots 0 and 1. Their tags are cleared before setRootTag records this binding on the
        // root.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The bottom row keeps its own flags, so it is invalidated as well; this way its next pass
        // also counts as pending.
        this.articleListBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true even when only the bottom row has work, since its flags are separate from
        // these.
        if (articleListBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as the card.
        this.articleListBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only observed field; any other id is reported as unhandled.
                return onChangeArticleListBottom((ArticleListBottomNewBinding) object, fieldId);
        }
        return false;
    }
    // marks the included bottom binding dirty when it reports a change
    private boolean onChangeArticleListBottom(ArticleListBottomNewBinding ArticleListBottomNew, int fieldId) {
        // Only notifications whose fieldId equals AlbumConstants.defaultIndex set bit 0x1 and
        // return true; any other notification leaves the flags alone and returns false.
        if (fieldId == AlbumConstants.defaultIndex) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable is reported as accepted and then ignored, since neither the card nor its
        // views read one.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included row's pending bindings within this pass, after this binding's flags
        // are cleared; the card has no views of its own to update.
        executeBindingsOn(articleListBottom);
    }
}

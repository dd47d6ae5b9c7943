/*
 * Describes an article card made of a cover image, a select icon, an update-state icon, content
 * and photo-count text, and a bottom row. The bottom row is not a single view but an included
 * ArticleListBottomNewBinding. The static inflate and bind methods get an instance for
 * ab_item_article_list_new through DataBindingUtil and fill in the default component when none is
 * passed. The constructor links the included binding to this one, so the two are rebound together,
 * which ArticleListNewBindingImpl relies on.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.SelectableRoundedImageView;
import com.misaren.baoku.album.R;

public abstract class ArticleListNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ArticleListBottomNewBinding articleListBottom;
    @NonNull
    public final SelectableRoundedImageView coverImage;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final ImageView updateStateIcon;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView photoSumText;


    protected ArticleListNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ArticleListBottomNewBinding articleListBottom
        , SelectableRoundedImageView coverImage
        , ImageView selectIcon
        , ImageView updateStateIcon
        , RelativeLayout topLayout
        , TextView contentText
        , TextView photoSumText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.articleListBottom = articleListBottom;
            // Makes this binding the container of the included one, so a rebind requested by the
            // bottom row is passed up and handled in this binding's pass.
            setContainedBinding(this.articleListBottom);
        this.coverImage = coverImage;
        this.selectIcon = selectIcon;
        this.updateStateIcon = updateStateIcon;
        this.topLayout = topLayout;
        this.contentText = contentText;
        this.photoSumText = photoSumText;
    }

    @NonNull
    public static ArticleListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the card layout; when attachToRoot is false, root only supplies layout
        // parameters for the card's root view.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the card gets no layout parameters until a caller attaches it.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_new, null, false, bindingComponent);
    }
    public static ArticleListNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleListNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException unless the binding DataBindingUtil finds for this
        // layout id is an ArticleListNewBinding.
        return (ArticleListNewBinding)bind(bindingComponent, view, R.layout.ab_item_article_list_new);
    }

}

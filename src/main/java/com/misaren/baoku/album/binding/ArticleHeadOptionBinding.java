/*
 * Holds typed references to the views of the ab_item_article_head_option layout: an arrow and an
 * icon, an options row with three option TextViews, cover and music images with their
 * LinearLayouts, and avatar, name, memo, select and reward views. Static inflate and bind methods
 * pass this layout's id to DataBindingUtil or ViewDataBinding.bind, which builds the concrete
 * subclass that fills every final field through the protected constructor. Overloads without a
 * DataBindingComponent use the default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ArticleHeadOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llOptions;
    /**
     * The three option TextViews are separate fields, not a list, so each one is reached by its
     * own name.
     */
    @NonNull
    public final TextView tvOption1;
    @NonNull
    public final TextView tvOption2;
    @NonNull
    public final TextView tvOption3;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final LinearLayout layoutCover;
    @NonNull
    public final LinearLayout layoutMusic;
    @NonNull
    public final TextView memo;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout select;
    @NonNull
    public final TextView tvReward;
    /**
     * Stores all sixteen views by position with no checks. A subclass must follow this parameter
     * order, because many arguments share a type and a swap would still compile.
     */
    protected ArticleHeadOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, ImageView ivIcon, LinearLayout llOptions
        , TextView tvOption1, TextView tvOption2, TextView tvOption3
        , ImageView avatar, ImageView cover, ImageView ivCover, ImageView ivMusic, LinearLayout layoutCover
        , LinearLayout layoutMusic, TextView memo, TextView name, LinearLayout select, TextView tvReward
    ) {
        // The base class keeps the component and root, and sizes its observer table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.llOptions = llOptions;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.avatar = avatar;
        this.cover = cover;
        this.ivCover = ivCover;
        this.ivMusic = ivMusic;
        this.layoutCover = layoutCover;
        this.layoutMusic = layoutMusic;
        this.memo = memo;
        this.name = name;
        this.select = select;
        this.tvReward = tvReward;
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ArticleHeadOptionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleHeadOptionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. Otherwise root only supplies the layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_head_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleHeadOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleHeadOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, and the caller must add the root view.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_head_option, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static ArticleHeadOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleHeadOptionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from ab_item_article_head_option, because the
        // base bind picks the binding class by this layout id.
        return (ArticleHeadOptionBinding)bind(bindingComponent, view, R.layout.ab_item_article_head_option);
    }
}

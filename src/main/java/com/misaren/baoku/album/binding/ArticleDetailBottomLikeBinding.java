/*
 * Typed handle for the ab_article_detail_bottom_like layout, with a list view and one heading text
 * view. Its inflate and bind factories route through DataBindingUtil with this layout id.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent(), and those that omit
 * the parent inflate the layout detached.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class ArticleDetailBottomLikeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Receives the likeNumText argument, which the implementation fills from the view with id
     * tvLikeNum.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The list comes first and the text second; the implementation casts its slots 2 and 1 into
     * these positions.
     */
    protected ArticleDetailBottomLikeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView likeNumText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = likeNumText;
    }
    @NonNull
    public static ArticleDetailBottomLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailBottomLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomLikeBinding>inflate(inflater, R.layout.ab_article_detail_bottom_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailBottomLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailBottomLikeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false means the caller must add the returned root to a container.
        return DataBindingUtil.<ArticleDetailBottomLikeBinding>inflate(inflater, R.layout.ab_article_detail_bottom_like, null, false, bindingComponent);
    }
    public static ArticleDetailBottomLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Valid only for a view inflated from ab_article_detail_bottom_like; otherwise the cast fails.
     */
    public static ArticleDetailBottomLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailBottomLikeBinding)bind(bindingComponent, view, R.layout.ab_article_detail_bottom_like);
    }
}

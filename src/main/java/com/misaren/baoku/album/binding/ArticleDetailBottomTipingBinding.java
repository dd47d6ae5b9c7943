/*
 * Typed handle for the ab_article_detail_bottom_tiping layout, exposing a list view and two text
 * views. Its static factories either inflate the layout or wrap a view already inflated from it.
 * Every factory delegates to DataBindingUtil or ViewDataBinding.bind with this layout id, and
 * fills in the default component when none is passed.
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

public abstract class ArticleDetailBottomTipingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Taken from the view with id tv_tip.
     */
    @NonNull
    public final TextView tipText;
    /**
     * Filled from the tipingText argument, which the implementation takes from the view with id
     * tvTiping.
     */
    @NonNull
    public final TextView tvTiping;

    /**
     * The order is list, tip text, tiping text; the implementation passes slots 3, 1 and 2
     * respectively.
     */
    protected ArticleDetailBottomTipingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tipText
        , TextView tipingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipText = tipText;
        this.tvTiping = tipingText;
    }
    @NonNull
    public static ArticleDetailBottomTipingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inflated root is added to root only when attachToRoot is true; otherwise root may still
     * provide its layout params.
     */
    @NonNull
    public static ArticleDetailBottomTipingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomTipingBinding>inflate(inflater, R.layout.ab_article_detail_bottom_tiping, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailBottomTipingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailBottomTipingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomTipingBinding>inflate(inflater, R.layout.ab_article_detail_bottom_tiping, null, false, bindingComponent);
    }
    public static ArticleDetailBottomTipingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for a view inflated from ab_article_detail_bottom_tiping.
     */
    public static ArticleDetailBottomTipingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailBottomTipingBinding)bind(bindingComponent, view, R.layout.ab_article_detail_bottom_tiping);
    }
}

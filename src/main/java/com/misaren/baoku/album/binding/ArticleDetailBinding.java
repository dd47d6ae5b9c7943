/*
 * Declares the CustomToolbar and RecyclerView of the ab_activity_article_detail layout as public
 * final fields and offers static factories for it. Each inflate overload ends in
 * DataBindingUtil.inflate and each bind overload ends in the base bind, both with that layout id,
 * and the result is cast to this type.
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

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ArticleDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses supply the two views already cast from their slot arrays; this constructor only
     * stores them.
     */
    protected ArticleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomToolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_detail, null, false, bindingComponent);
    }

    public static ArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (ArticleDetailBinding) bind(bindingComponent, view, R.layout.ab_activity_article_detail);
    }
}

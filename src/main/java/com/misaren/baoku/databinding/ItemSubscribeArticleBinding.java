/*
 * Declares the binding type for the item_subscribe_article layout, exposing a RecyclerView and two
 * TextViews, siteNameView and timeView, as final fields. A subclass maps the view tree and passes
 * these views to the protected constructor, which stores them once. Static inflate overloads build
 * a new tree through DataBindingUtil.inflate with R.layout.item_subscribe_article and use the
 * default component when none is passed. bind wraps a tree that was inflated earlier.
 */
package com.misaren.baoku.databinding;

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
import com.misaren.baoku.R;

public abstract class ItemSubscribeArticleBinding extends ViewDataBinding {
    /**
     * Held as the support-library RecyclerView type, so callers can attach an adapter to it
     * directly.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView siteNameView;
    @NonNull
    public final TextView timeView;

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the three views follow in
     * declaration order.
     */
    protected ItemSubscribeArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView siteNameView
        , TextView timeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.siteNameView = siteNameView;
        this.timeView = timeView;
    }
    @NonNull
    public static ItemSubscribeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubscribeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_subscribe_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubscribeArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubscribeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_subscribe_article, null, false, bindingComponent);
    }
    public static ItemSubscribeArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubscribeArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSubscribeArticleBinding)bind(bindingComponent, view, R.layout.item_subscribe_article);
    }
}

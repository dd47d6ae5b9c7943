/*
 * Abstract base for the article test layout's binding: it holds the container, toolbar, two image
 * views and RecyclerView as final fields and offers static factories. The inflate overloads pass
 * ab_activity_article_test to DataBindingUtil.inflate, which creates the concrete binding, and
 * bindView binds a view that is already inflated. A subclass passes its views and observed-field
 * count to the protected constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ArticleTestBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView ivShowTimeLine;
    @NonNull
    public final ImageView ivScroll;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The five views are stored in exactly the order passed, so a subclass must give its casts in
     * this order; localFieldCount sizes the base class's observer slots.
     */
    protected ArticleTestBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , CustomToolbar toolbar
        , ImageView ivShowTimeLine
        , ImageView ivScroll
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.ivShowTimeLine = ivShowTimeLine;
        this.ivScroll = ivScroll;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ArticleTestBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a binding component pass android.databinding.DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleTestBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the inflated view
        // stays detached.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleTestBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleTestBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root view has no parent
        // layout parameters.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_test, null, false, bindingComponent);
    }
    public static ArticleTestBindingBase bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTestBindingBase bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind resolves the binding for ab_activity_article_test on the given view, and the result
        // is cast to this base type.
        return (ArticleTestBindingBase)bind(bindingComponent, view, R.layout.ab_activity_article_test);
    }
}

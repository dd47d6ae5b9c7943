/*
 * Abstract base for the article edit layout's binding: it keeps the layout's three views in final
 * fields and offers static factories. The inflate overloads pass layout ab_activity_article_edit
 * to DataBindingUtil.inflate, which builds the concrete binding, while bindView attaches a binding
 * to a view that is already inflated. Subclasses supply the views and their observed-field count
 * through the protected constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ArticleEditBindingBase extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it;
     * the three views are stored exactly as given.
     */
    protected ArticleEditBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , RelativeLayout container
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ArticleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a binding component pass android.databinding.DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the inflated view is
        // not added to it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleEditBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view that has no layout
        // parameters from any parent.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_article_edit, null, false, bindingComponent);
    }
    public static ArticleEditBindingBase bindView(@NonNull View view) {
        return bindView(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditBindingBase bindView(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind resolves the binding for layout ab_activity_article_edit on the given view, and the
        // result is cast to this base type.
        return (ArticleEditBindingBase)bind(bindingComponent, view, R.layout.ab_activity_article_edit);
    }
}

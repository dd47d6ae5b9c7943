/*
 * Declares the binding type for the item_subs_article_child layout, exposing the nameView TextView
 * and the picView ImageView as final fields. A subclass maps the tree and then supplies the two
 * views through the protected constructor. Static inflate overloads create a new tree through
 * DataBindingUtil.inflate with R.layout.item_subs_article_child and use the default component when
 * none is passed. bind wraps a tree inflated earlier and casts the result to this type.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemSubsArticleChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView picView;

    /**
     * nameView comes before picView, and a subclass must pass them in this order.
     */
    protected ItemSubsArticleChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameView
        , ImageView picView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.picView = picView;
    }
    @NonNull
    public static ItemSubsArticleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubsArticleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_subs_article_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubsArticleChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubsArticleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is created detached, and its root layout parameters from the XML are not
        // applied without a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_subs_article_child, null, false, bindingComponent);
    }
    public static ItemSubsArticleChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubsArticleChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSubsArticleChildBinding)bind(bindingComponent, view, R.layout.item_subs_article_child);
    }
}

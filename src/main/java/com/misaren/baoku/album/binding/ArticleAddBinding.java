/*
 * Abstract binding type for the ab_item_article_add layout that exposes one ImageView as a public
 * final field. A concrete subclass finds the view and calls the protected constructor. The static
 * inflate and bind overloads substitute the default DataBindingComponent when none is given, then
 * call DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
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
import com.misaren.baoku.album.R;

public abstract class ArticleAddBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;

    protected ArticleAddBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAdd
    ) {
        // localFieldCount, from the subclass, sets how many observable slots the base class
        // reserves.
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
    }
    @NonNull
    public static ArticleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, a given root only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_add, null, false, bindingComponent);
    }
    public static ArticleAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from ab_item_article_add; the cast throws ClassCastException if the
        // binding built for it is another class.
        return (ArticleAddBinding)bind(bindingComponent, view, R.layout.ab_item_article_add);
    }
}

/*
 * Binding for layout_article_detail_title that exposes ivAvatar and tvName as final fields. The
 * inflate overloads go through DataBindingUtil.inflate with R.layout.layout_article_detail_title,
 * and the bind overloads attach to a view already inflated from that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The view ids match those in
 * item_weather_user, but each binding looks them up only within its own hierarchy.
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

/**
 * Abstract; a subclass finds the two views and passes them in through the constructor.
 */
public abstract class LayoutArticleDetailTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvName;

    /**
     * ivAvatar comes first and tvName second, in the subclass's slot order.
     */
    protected LayoutArticleDetailTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAvatar
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }
    @NonNull
    public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then uses the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the layout to root only when attachToRoot is true. A null root returns an
        // unattached view without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_article_detail_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result has no parent, so the caller adds binding.getRoot() wherever the title should
        // appear.
        return DataBindingUtil.inflate(inflater, R.layout.layout_article_detail_title, null, false, bindingComponent);
    }
    public static LayoutArticleDetailTitleBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutArticleDetailTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of a layout_article_detail_title hierarchy, since the cast
        // relies on the binding for that layout id.
        return (LayoutArticleDetailTitleBinding)bind(bindingComponent, view, R.layout.layout_article_detail_title);
    }
}

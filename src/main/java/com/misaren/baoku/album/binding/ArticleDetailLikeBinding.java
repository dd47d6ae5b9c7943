/*
 * Gives callers a typed handle on the like-item layout, whose only exposed view is an image. Every
 * inflate overload ends in DataBindingUtil.inflate with the ab_item_article_detail_like layout.
 * The overloads without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent(), and
 * the bind overloads wrap a view already inflated from that same layout.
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

public abstract class ArticleDetailLikeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ArticleDetailLikeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView image
    ) {
        // localFieldCount sizes the base class's table of observed fields; the like-item
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    @NonNull
    public static ArticleDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_detail_like, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // and the view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_detail_like, null, false, bindingComponent);
    }
    public static ArticleDetailLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailLikeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the view must be the root of an
        // ab_item_article_detail_like layout.
        return (ArticleDetailLikeBinding)bind(bindingComponent, view, R.layout.ab_item_article_detail_like);
    }
}

/*
 * Holds typed references to the views of the ab_item_article_edit layout, including a nested
 * ArticleEditActionBinding for the action layout that it includes. Static inflate and bind methods
 * pass this layout's id to DataBindingUtil or ViewDataBinding.bind, and the library builds the
 * concrete subclass, whose constructor stores every view. The constructor also registers the
 * nested binding as contained, so that it takes part in this binding's invalidate and execute
 * cycle. Overloads without a DataBindingComponent use the default one.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ArticleEditBinding extends ViewDataBinding {
    @NonNull
    public final ArticleEditActionBinding actionBinding;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivDeleteFull;
    @NonNull
    public final ImageView ivDeleteSimple;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final ImageView ivPhotoFull;
    @NonNull
    public final ImageView ivPhotoFullCover;
    @NonNull
    public final ImageView ivPhotoSimple;
    @NonNull
    public final ImageView ivPhotoSimpleCover;
    @NonNull
    public final ImageView ivPlayFull;
    @NonNull
    public final RelativeLayout rlComplex;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlSimple;
    @NonNull
    public final TextView tvTextFull;
    /**
     * Parameter order is positional: flContainer comes before actionBinding, and the subclass must
     * follow this order exactly.
     */
    protected ArticleEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer, ArticleEditActionBinding actionBinding, ImageView ivDeleteFull
        , ImageView ivDeleteSimple, ImageView ivOrder, ImageView ivPhotoFull, ImageView ivPhotoFullCover
        , ImageView ivPhotoSimple, ImageView ivPhotoSimpleCover, ImageView ivPlayFull, RelativeLayout rlComplex
        , RelativeLayout rlRoot, RelativeLayout rlSimple, TextView tvTextFull
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.actionBinding = actionBinding;
        // Makes this binding the container of the child, so the child's rebind requests and
        // pending state flow through this binding and not through separate frame callbacks.
        setContainedBinding(this.actionBinding);
        this.ivDeleteFull = ivDeleteFull;
        this.ivDeleteSimple = ivDeleteSimple;
        this.ivOrder = ivOrder;
        this.ivPhotoFull = ivPhotoFull;
        this.ivPhotoFullCover = ivPhotoFullCover;
        this.ivPhotoSimple = ivPhotoSimple;
        this.ivPhotoSimpleCover = ivPhotoSimpleCover;
        this.ivPlayFull = ivPlayFull;
        this.rlComplex = rlComplex;
        this.rlRoot = rlRoot;
        this.rlSimple = rlSimple;
        this.tvTextFull = tvTextFull;
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ArticleEditBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root. Otherwise root only supplies the
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must place the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from ab_item_article_edit, using the default
     * component.
     */
    public static ArticleEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view from ab_item_article_edit, because the base bind
        // selects the binding class by this layout id.
        return (ArticleEditBinding)bind(bindingComponent, view, R.layout.ab_item_article_edit);
    }
}

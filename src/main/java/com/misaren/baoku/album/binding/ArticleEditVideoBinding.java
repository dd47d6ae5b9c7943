/*
 * Holds typed references to the views of the ab_item_article_edit_video layout: a container,
 * photo, delete, order, play and menu ImageViews, two RelativeLayouts and an editable text field.
 * Static inflate and bind methods pass this layout's id to DataBindingUtil or
 * ViewDataBinding.bind, which builds the concrete subclass that fills the final fields. Overloads
 * without a DataBindingComponent use the default one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.misaren.baoku.album.R;

public abstract class ArticleEditVideoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout flContainer;
    @NonNull
    public final ImageView ivDeleteFull;
    @NonNull
    public final ImageView ivDeleteSimple;
    @NonNull
    public final ImageView ivMenuOpen;
    @NonNull
    public final ImageView ivOrder;
    @NonNull
    public final ImageView ivPhotoFull;
    @NonNull
    public final ImageView ivPhotoSimple;
    @NonNull
    public final ImageView ivPlayFull;
    @NonNull
    public final RelativeLayout layoutComplex;
    @NonNull
    public final RelativeLayout layoutSimple;
    /**
     * An EditText, so the text shown here can be edited.
     */
    @NonNull
    public final EditText tvTextFull;
    /**
     * Stores the eleven views by position with no checks. Most are ImageViews, so a wrong order in
     * the subclass would compile but swap the views.
     */
    protected ArticleEditVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout flContainer, ImageView ivDeleteFull, ImageView ivDeleteSimple
        , ImageView ivMenuOpen, ImageView ivOrder, ImageView ivPhotoFull, ImageView ivPhotoSimple
        , ImageView ivPlayFull, RelativeLayout layoutComplex, RelativeLayout layoutSimple
        , EditText tvTextFull
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivDeleteFull = ivDeleteFull;
        this.ivDeleteSimple = ivDeleteSimple;
        this.ivMenuOpen = ivMenuOpen;
        this.ivOrder = ivOrder;
        this.ivPhotoFull = ivPhotoFull;
        this.ivPhotoSimple = ivPhotoSimple;
        this.ivPlayFull = ivPlayFull;
        this.layoutComplex = layoutComplex;
        this.layoutSimple = layoutSimple;
        this.tvTextFull = tvTextFull;
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ArticleEditVideoBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditVideoBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. Otherwise root only supplies the layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, and the caller adds the root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit_video, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static ArticleEditVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ab_item_article_edit_video.
        return (ArticleEditVideoBinding)bind(bindingComponent, view, R.layout.ab_item_article_edit_video);
    }
}

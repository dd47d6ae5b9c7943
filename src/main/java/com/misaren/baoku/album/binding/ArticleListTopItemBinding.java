/*
 * Exposes the twelve views of the ab_item_article_list_top layout, two images, a LinearLayout and
 * nine TextViews, as final fields. It also provides inflate and bind factories for that layout.
 * The overloads without a DataBindingComponent add the default one from DataBindingUtil and
 * forward to the forms that take one. Those forms inflate R.layout.ab_item_article_list_top either
 * into a given parent or detached. bind wraps a view that already carries this layout and casts
 * the result to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

/**
 * Callers keep an instance and read the view fields directly. A concrete subclass supplies the
 * views.
 */
public abstract class ArticleListTopItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView careNumText;
    @NonNull
    public final TextView editLineText;
    @NonNull
    public final TextView editNumText;
    @NonNull
    public final TextView focusText;
    @NonNull
    public final TextView folderNumText;
    @NonNull
    public final TextView followsNumText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView publishNumText;
    @NonNull
    public final TextView signInText;

    /**
     * Arguments are matched to fields only by position. A subclass must pass each view in exactly
     * this order, because swapping two TextView arguments still compiles but connects the wrong
     * label to the field.
     */
    protected ArticleListTopItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView backgroundImage
        , LinearLayout topLayout
        , ImageView userIcon
        , TextView careNumText
        , TextView editLineText
        , TextView editNumText
        , TextView focusText
        , TextView folderNumText
        , TextView followsNumText
        , TextView nickNameText
        , TextView publishNumText
        , TextView signInText
    ) {
        // The base class receives the root and the number of observed local fields before any view
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.topLayout = topLayout;
        this.userIcon = userIcon;
        this.careNumText = careNumText;
        this.editLineText = editLineText;
        this.editNumText = editNumText;
        this.focusText = focusText;
        this.folderNumText = folderNumText;
        this.followsNumText = followsNumText;
        this.nickNameText = nickNameText;
        this.publishNumText = publishNumText;
        this.signInText = signInText;
    }

    @NonNull
    public static ArticleListTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true and root is non-null, the
        // inflated view becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The four-argument form is where the layout resource is chosen. The other inflate
        // overloads reach it or its detached twin.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleListTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ArticleListTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: no parent and no attaching. The caller places getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_list_top, null, false, bindingComponent);
    }

    public static ArticleListTopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleListTopItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from ab_item_article_list_top. A view from
        // another layout is not valid input.
        return (ArticleListTopItemBinding)bind(bindingComponent, view, R.layout.ab_item_article_list_top);
    }


}

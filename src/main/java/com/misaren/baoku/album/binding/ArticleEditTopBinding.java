/*
 * Holds typed references to the views of the ab_item_article_edit_top layout: two name or title
 * EditTexts, a background ImageView, two RelativeLayouts and a TextView. Callers create it through
 * the static inflate or bind methods, which pass this layout's id to DataBindingUtil or
 * ViewDataBinding.bind, and the library builds the concrete subclass that fills the fields.
 * Overloads without a DataBindingComponent use the default one.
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
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ArticleEditTopBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final RelativeLayout layoutFull;
    @NonNull
    public final RelativeLayout layoutSimple;
    @NonNull
    public final TextView tvChangeBg;
    /**
     * An EditText despite the tv prefix, so its text can be edited.
     */
    @NonNull
    public final EditText tvTitle;
    /**
     * Stores the six views by position. The subclass must pass them in this order, and because
     * some share a type, a swap would not be caught at compile time.
     */
    protected ArticleEditTopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etName, ImageView ivBg, RelativeLayout layoutFull
        , RelativeLayout layoutSimple, TextView tvChangeBg, EditText tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivBg = ivBg;
        this.layoutFull = layoutFull;
        this.layoutSimple = layoutSimple;
        this.tvChangeBg = tvChangeBg;
        this.tvTitle = tvTitle;
    }
    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ArticleEditTopBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditTopBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root. Otherwise root only supplies the layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleEditTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit_top, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, with the default component.
     */
    public static ArticleEditTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from ab_item_article_edit_top.
        return (ArticleEditTopBinding)bind(bindingComponent, view, R.layout.ab_item_article_edit_top);
    }
}

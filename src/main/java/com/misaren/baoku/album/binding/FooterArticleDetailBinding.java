/*
 * Gives typed access to the weather icon and the address, temperature and description text views
 * of ab_footer_article_detail. Every inflate overload ends in DataBindingUtil.inflate with that
 * one layout id, while bindFrom goes through ViewDataBinding.bind for a view inflated elsewhere.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the
 * overloads without a parent inflate detached. The four fields are final and assigned once, so
 * callers can hold them for as long as the binding lives.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class FooterArticleDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView weatherIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView tempText;
    @NonNull
    public final TextView weatherDesText;
    /**
     * Parameter order is ImageView first, then the three TextViews; the subclass must supply found
     * views in exactly this order, or a view ends up behind the wrong field.
     */
    protected FooterArticleDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView weatherIcon
        , TextView addressText
        , TextView tempText
        , TextView weatherDesText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.weatherIcon = weatherIcon;
        this.addressText = addressText;
        this.tempText = tempText;
        this.weatherDesText = weatherDesText;
    }
    @NonNull
    public static FooterArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_footer_article_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FooterArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FooterArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_footer_article_detail, null, false, bindingComponent);
    }
    public static FooterArticleDetailBinding bindFrom(@NonNull View view) {
        return bindFrom(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from ab_footer_article_detail; bind resolves the binding
     * class from the layout id given here.
     */
    public static FooterArticleDetailBinding bindFrom(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FooterArticleDetailBinding)bind(bindingComponent, view, R.layout.ab_footer_article_detail);
    }
}

/*
 * Gives typed access to seven views of the ab_item_baoku_water_fall layout: a CardView, two
 * ImageViews, a LinearLayout and three TextViews. It also offers static factories that inflate
 * that layout or bind an already inflated view. The four inflate overloads reduce to two
 * DataBindingUtil.inflate calls, one with a caller-given parent and one detached. The two bind
 * overloads reduce to ViewDataBinding.bind. Every path names the same layout resource, and where
 * no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemBaokuWaterFallBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView avatarWater;
    @NonNull
    public final ImageView coverWater;
    /**
     * Here the LinearLayout root is a public field of the abstract type.
     * ItemBaokuWaterFallBindingImpl fills it from slot 0 and then clears the root's tag through
     * this field instead of keeping its own copy.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSeries;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass supplies views already found in the inflated tree, and every field is final, so
     * these references never change. ItemBaokuWaterFallBindingImpl passes 0 for _localFieldCount.
     */
    protected ItemBaokuWaterFallBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , CardView cardView
        , ImageView avatarWater
        , ImageView coverWater
        , LinearLayout root
        , TextView tvName
        , TextView tvSeries
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.avatarWater = avatarWater;
        this.coverWater = coverWater;
        this.root = root;
        this.tvName = tvName;
        this.tvSeries = tvSeries;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemBaokuWaterFallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is whatever DataBindingUtil currently holds
        // as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemBaokuWaterFallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent
                                                             bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters; a null root gives neither.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_baoku_water_fall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBaokuWaterFallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemBaokuWaterFallBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_baoku_water_fall, null, false, bindingComponent);
    }
    public static ItemBaokuWaterFallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }
    public static ItemBaokuWaterFallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can match the view to this layout; the cast narrows
        // the ViewDataBinding it returns to this type.
        return (ItemBaokuWaterFallBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_item_baoku_water_fall);
    }
}

/*
 * Holds the views of the item_concern layout, namely a CardView, a plain View, three ImageViews, a
 * RecyclerView and a TextView, and offers static inflate and bind overloads. Each short overload
 * fills in the default DataBindingComponent, or a null parent with attachToRoot false, and
 * forwards to a long one that calls DataBindingUtil.inflate or ViewDataBinding.bind. A concrete
 * subclass locates the views and passes them to the protected constructor;
 * ItemConcernDetailBinding in this package is one, and it fills viewBg from a view with id
 * iv_dash.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemConcernBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final View viewBg;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivSelection;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvName;
    /**
     * Parameter order matters to subclasses: ItemConcernDetailBinding passes slots 1, 7, 2, 4, 5,
     * 6 and 3 of its mapBindings array in this order.
     */
    protected ItemConcernBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, CardView cardView, View viewBg, ImageView ivPic, ImageView ivSelection, ImageView ivSetting, RecyclerView recyclerView, TextView tvName) {
        super(bindingComponent, root_, localFieldCount);
        this.cardView = cardView;
        this.viewBg = viewBg;
        this.ivPic = ivPic;
        this.ivSelection = ivSelection;
        this.ivSetting = ivSetting;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_) {
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent) {
        // A null root_ leaves the tree unattached even when attachToRoot_ is true.
        return DataBindingUtil.inflate(inflater_, R.layout.item_concern, root_, attachToRoot_, bindingComponent);
    }

    @NonNull
    public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConcernBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent) {
        // The caller must attach getRoot() itself.
        return DataBindingUtil.inflate(inflater_, R.layout.item_concern, null, false, bindingComponent);
    }

    public static ItemConcernBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemConcernBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes a view inflated from item_concern.
        return (ItemConcernBinding) bind(bindingComponent, view, R.layout.item_concern);
    }

}

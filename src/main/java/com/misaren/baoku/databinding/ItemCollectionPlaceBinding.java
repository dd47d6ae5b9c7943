/*
 * Keeps three TextViews for the item_collection_place layout and provides static inflate and bind
 * overloads; the short forms supply the default DataBindingComponent or a detached inflation and
 * forward to the long forms. The class is abstract: a subclass such as ItemPlaceBorderBinding in
 * this package finds the views and passes them to the protected constructor, and the final fields
 * keep them from then on.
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
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemCollectionPlaceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPlace;
    @NonNull
    public final TextView tvTel;
    /**
     * ItemPlaceBorderBinding passes tv_name, tv_place and tv_tel in this order, with
     * localFieldCount 0.
     */
    protected ItemCollectionPlaceBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView tvName, TextView tvPlace, TextView tvTel) {
        super(bindingComponent, root_, localFieldCount);
        this.tvName = tvName;
        this.tvPlace = tvPlace;
        this.tvTel = tvTel;
    }

    @NonNull
    public static ItemCollectionPlaceBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_) {
        // The default component is null unless one was set through DataBindingUtil.
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionPlaceBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater_, R.layout.item_collection_place, root_, attachToRoot_, bindingComponent);
    }

    @NonNull
    public static ItemCollectionPlaceBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionPlaceBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent) {
        // The returned tree has no parent until the caller adds getRoot() somewhere.
        return DataBindingUtil.inflate(inflater_, R.layout.item_collection_place, null, false, bindingComponent);
    }

    public static ItemCollectionPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectionPlaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from item_collection_place, since the result is cast.
        return (ItemCollectionPlaceBinding) bind(bindingComponent, view, R.layout.item_collection_place);
    }

}

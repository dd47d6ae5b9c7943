/*
 * Stores an ImageView and two TextViews for the item_circle_type layout, supplied by a concrete
 * subclass through the protected constructor, and exposes static inflate and bind overloads. The
 * shorter overloads add the default DataBindingComponent, or a null parent with attachToRoot
 * false, and forward to the longer ones, which call DataBindingUtil.inflate or
 * ViewDataBinding.bind. ItemGroupTypeBinding in this package is one subclass.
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

public abstract class ItemCircleTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCount;
    /**
     * ItemGroupTypeBinding fills ivIcon, tvName and tvCount from iv_tab, tv_group_name and
     * tv_type.
     */
    protected ItemCircleTypeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView ivIcon, TextView tvName, TextView tvCount) {
        super(bindingComponent, root_, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvCount = tvCount;
    }

    @NonNull
    public static ItemCircleTypeBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_) {
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleTypeBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent) {
        // With a null root_ nothing is attached, whatever attachToRoot_ says.
        return DataBindingUtil.inflate(inflater_, R.layout.item_circle_type, root_, attachToRoot_, bindingComponent);
    }

    @NonNull
    public static ItemCircleTypeBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCircleTypeBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent) {
        // The caller must add getRoot() to a parent.
        return DataBindingUtil.inflate(inflater_, R.layout.item_circle_type, null, false, bindingComponent);
    }

    public static ItemCircleTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCircleTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from item_circle_type.
        return (ItemCircleTypeBinding) bind(bindingComponent, view, R.layout.item_circle_type);
    }

}

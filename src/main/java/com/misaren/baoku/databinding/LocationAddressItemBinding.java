/*
 * Gives typed access to the three views of the location_address_item layout. The static inflate
 * overloads build a new view tree through DataBindingUtil, and the bind overloads attach to a tree
 * that already exists; both return this abstract type. All six factory methods funnel into two
 * calls that name R.layout.location_address_item, so that layout id is the only link between this
 * class and its layout. A subclass finds the views and passes them to the protected constructor,
 * which stores them once in the public final fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LocationAddressItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    protected LocationAddressItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView selectedIcon, TextView contentText, TextView titleText) {
        // The parent constructor runs first, so the view fields are still unset during it and must
        // not be read there.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedIcon = selectedIcon;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static LocationAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(), which stays
        // null unless a default component was set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // With attachToRoot true, the new tree is added to root. The binding returned still wraps
        // the layout's own root view, not the parent.
        return DataBindingUtil.<com.misaren.baoku.databinding.LocationAddressItemBinding>inflate(inflater, com.misaren.baoku.R.layout.location_address_item, root, attachToRoot, component);
    }
    @NonNull
    public static LocationAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached. Layout
        // params declared on the layout's top element are not applied.
        return DataBindingUtil.<com.misaren.baoku.databinding.LocationAddressItemBinding>inflate(inflater, com.misaren.baoku.R.layout.location_address_item, null, false, component);
    }
    public static LocationAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocationAddressItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id tells the data binding mapper which binding to build for the view. The
        // cast only holds if the view was inflated from location_address_item.
        return (LocationAddressItemBinding)bind(component, view, com.misaren.baoku.R.layout.location_address_item);
    }
}

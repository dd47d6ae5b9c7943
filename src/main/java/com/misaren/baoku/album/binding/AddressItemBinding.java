/*
 * Declares the typed view holder for the ab_item_address layout and exposes its address and name
 * text views as public final fields. The static inflate overloads route through DataBindingUtil,
 * with the shorter ones supplying the default binding component. bind wraps a view already
 * inflated from that layout. A concrete subclass passes the views in.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class AddressItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView nameView;

    /**
     * The address view comes before the name view. Both are TextViews, so a subclass that passes
     * them the other way round still compiles but swaps the two fields.
     */
    protected AddressItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addressView
            , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.nameView = nameView;
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view that has no parent layout
        // params.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_address, null, false, bindingComponent);
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root as well as being returned
        // inside the binding.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_address, root, attachToRoot, bindingComponent);
    }

    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding registered on this view; the view is expected to be built from
        // ab_item_address.
        return (AddressItemBinding) bind(bindingComponent, view, R.layout.ab_item_address);
    }
}

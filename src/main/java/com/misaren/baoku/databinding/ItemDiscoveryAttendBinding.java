/*
 * Abstract binding for the item_discovery_attend layout that exposes its five id-bearing views as
 * public final fields and offers static factories for getting an instance. Every inflate overload
 * ends in DataBindingUtil.inflate with that layout id. Every bind overload ends in
 * ViewDataBinding's bind for a view that already exists. Overloads without a DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent(). A subclass calls the protected constructor once
 * with views it has already found in the inflated tree, and the fields never change afterwards.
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

public abstract class ItemDiscoveryAttendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCertifyInfo;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvConcern;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it; the subclass in this package passes 0 because nothing is observed.
     */
    protected ItemDiscoveryAttendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCertifyInfo
        , ImageView ivLogo
        , TextView tvConcern
        , TextView tvLocation
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCertifyInfo = ivCertifyInfo;
        this.ivLogo = ivLogo;
        this.tvConcern = tvConcern;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemDiscoveryAttendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscoveryAttendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discovery_attend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDiscoveryAttendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root is not attached and gets no
     * parent layout params; the caller must add it to a hierarchy.
     */
    @NonNull
    public static ItemDiscoveryAttendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_discovery_attend, null, false, bindingComponent);
    }
    public static ItemDiscoveryAttendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from item_discovery_attend, since the result is cast to
     * this binding type for that layout id.
     */
    public static ItemDiscoveryAttendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDiscoveryAttendBinding)bind(bindingComponent, view, R.layout.item_discovery_attend);
    }
}

/*
 * Declares typed handles for the user manager item layout: one ImageView for the user icon and
 * seven TextViews for address, create time, degree, last time, money, order and user name. The
 * protected constructor stores the views a subclass finds. The static inflate and bind overloads
 * reach DataBindingUtil or ViewDataBinding.bind with the item_user_manager layout id, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class ItemUserManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView sdUserIcon;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDegree;
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvUserName;

    /**
     * Seven TextView parameters share one type, so their order must match the field order exactly.
     * A mismatch would still compile but would swap the views.
     */
    protected ItemUserManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView sdUserIcon
        , TextView tvAddress
        , TextView tvCreateTime
        , TextView tvDegree
        , TextView tvLastTime
        , TextView tvMoney
        , TextView tvOrder
        , TextView tvUserName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.sdUserIcon = sdUserIcon;
        this.tvAddress = tvAddress;
        this.tvCreateTime = tvCreateTime;
        this.tvDegree = tvDegree;
        this.tvLastTime = tvLastTime;
        this.tvMoney = tvMoney;
        this.tvOrder = tvOrder;
        this.tvUserName = tvUserName;
    }
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. root and attachToRoot
        // pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_user_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_user_manager, null, false, bindingComponent);
    }
    public static ItemUserManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout id to ItemUserManagerBinding.
        return (ItemUserManagerBinding)bind(bindingComponent, view, R.layout.item_user_manager);
    }
}

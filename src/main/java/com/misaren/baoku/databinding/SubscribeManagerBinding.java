/*
 * Declares four view fields of the item_site_subscribe_manager layout: userIcon, endDate, nickname
 * and type. It also declares the static methods that inflate that layout or wrap an inflated view.
 * Each inflate overload ends in DataBindingUtil.inflate with this layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). SubscribeManagerBindingImpl locates the
 * views and passes them through the protected constructor in parameter order.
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

public abstract class SubscribeManagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView type;

    /**
     * The views must arrive as userIcon, endDate, nickname, type. This order differs from the
     * order the views are numbered in, so a subclass must match each argument by parameter.
     */
    protected SubscribeManagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView userIcon, TextView endDate, TextView nickname, TextView type) {
        super(bindingComponent, root, localFieldCount);
        this.userIcon = userIcon;
        this.endDate = endDate;
        this.nickname = nickname;
        this.type = type;
    }

    @NonNull
    public static SubscribeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscribeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root. With
        // a null root, nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_subscribe_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscribeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is detached until the
        // caller adds it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_subscribe_manager, null, false, bindingComponent);
    }

    public static SubscribeManagerBinding bind(@NonNull View view) {
        // Uses the default component and otherwise behaves like the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubscribeManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call returns the ViewDataBinding for this layout id, and the cast narrows it to
        // SubscribeManagerBinding.
        return (SubscribeManagerBinding)bind(bindingComponent, view, R.layout.item_site_subscribe_manager);
    }
}

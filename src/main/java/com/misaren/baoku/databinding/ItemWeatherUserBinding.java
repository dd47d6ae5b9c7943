/*
 * Binding for the item_weather_user layout that exposes two views, ivAvatar and tvName, as final
 * fields. The inflate overloads create the hierarchy through DataBindingUtil.inflate with
 * R.layout.item_weather_user. The bind overloads wrap an existing view from that layout. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and a subclass hands
 * the found views to the protected constructor.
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

/**
 * Abstract; the concrete subclass resolves ivAvatar and tvName from the inflated hierarchy before
 * calling the constructor.
 */
public abstract class ItemWeatherUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes the views in slot order, with the ImageView first and the TextView
     * second.
     */
    protected ItemWeatherUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivAvatar
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemWeatherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeatherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The new view is added to root only if attachToRoot is true. A null root gives a
        // parentless view without parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_weather_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWeatherUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWeatherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Always detached. The caller must add binding.getRoot() to a container, for example a
        // list item holder.
        return DataBindingUtil.inflate(inflater, R.layout.item_weather_user, null, false, bindingComponent);
    }
    public static ItemWeatherUserBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWeatherUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an item_weather_user hierarchy, since the cast relies on
        // the binding for that layout id.
        return (ItemWeatherUserBinding)bind(bindingComponent, view, R.layout.item_weather_user);
    }
}

/*
 * Holds typed references to the activity_map_sign views: a CustomToolbar, a sign ImageView and a
 * Baidu MapView. A subclass resolves them and passes them to the protected constructor, which
 * stores them in argument order. The inflate overloads supply the default DataBindingComponent
 * when none is given, and the shorter ones inflate with no parent. bind wraps a view that was
 * already inflated from activity_map_sign.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaren.baoku.R;

public abstract class MapSignActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    @NonNull
    public final ImageView ivSign;
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    /**
     * The three views have different types, so the compiler holds subclasses to this order.
     * localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected MapSignActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.misaren.baselibrary.view.CustomToolbar toolbar
        , ImageView ivSign
        , com.baidu.mapapi.map.MapView mapView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ivSign = ivSign;
        this.mapView = mapView;
    }

    @NonNull
    public static MapSignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapSignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map_sign, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static MapSignActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapSignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: the caller is responsible for adding the returned root to a parent.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map_sign, null, false, bindingComponent);
    }
    public static MapSignActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MapSignActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id is passed so the lookup expects an activity_map_sign root.
        return (MapSignActivityBinding)bind(bindingComponent, view, R.layout.activity_map_sign);
    }
}

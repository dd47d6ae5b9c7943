/*
 * Gives typed, non-null references to the toolbar and map view of the map screen's layout. The
 * static inflate overloads go through DataBindingUtil.inflate with ab_activity_where_map and use
 * the default binding component when none is supplied. bind wraps an already inflated view and
 * casts the result. A subclass passes both views to the constructor, which assigns each final
 * field once.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * 地图
 */
public abstract class WhereMapBinding extends ViewDataBinding {
    /**
     * Both fields are final and set only by the constructor, so they hold the same views for the
     * binding's whole life.
     */
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final MapView mapView;
  protected WhereMapBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , CustomToolbar toolbar
    , MapView mapView
  ) {
    // localFieldCount goes to the parent unchanged; it is the number of observed fields the
    // subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.mapView = mapView;
  }


    @NonNull
    public static WhereMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload accepts an
        // explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhereMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_where_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WhereMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhereMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the resulting root view to a
        // container.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_where_map, null, false, bindingComponent);
    }
    public static WhereMapBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WhereMapBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view as ab_activity_where_map and casts the result to this type.
        return (WhereMapBinding)bind(bindingComponent, view, R.layout.ab_activity_where_map);
    }
}

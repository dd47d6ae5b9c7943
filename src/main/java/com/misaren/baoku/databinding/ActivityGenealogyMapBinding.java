/*
 * Typed view holder for activity_genealogy_map. It exposes a Baidu map SDK TextureMapView and a
 * CustomToolbar as final fields assigned once in the constructor. The inflate overloads build the
 * layout, detached or under a parent, and the bind overloads wrap a view that is already inflated.
 * Each overload without a DataBindingComponent forwards with DataBindingUtil's default component.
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

import com.baidu.mapapi.map.TextureMapView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityGenealogyMapBinding extends ViewDataBinding {
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Takes the toolbar first and the map view second, the reverse of the field order.
     * GenealogyMapBindingImpl passes slot 2, then slot 1, to match.
     */
    protected ActivityGenealogyMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomToolbar toolbar, TextureMapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityGenealogyMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root unattached, and the caller must
        // place it itself.
        return (ActivityGenealogyMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_map, null, false, component);
    }
    @NonNull
    public static ActivityGenealogyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate path ends here. The cast assumes the layout resolves to a subclass of this
        // type.
        return (ActivityGenealogyMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_map, root, attachToRoot, component);
    }
    public static ActivityGenealogyMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenealogyMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that already exists, using this layout id. The view should be the root of
        // activity_genealogy_map.
        return (ActivityGenealogyMapBinding)bind(component, view, com.misaren.baoku.R.layout.activity_genealogy_map);
    }
}

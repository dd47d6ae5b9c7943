/*
 * Holds typed references to the activity_map_location views, a FrameLayout container and a
 * CustomToolbar. A subclass looks these views up and passes them to the protected constructor,
 * which stores them as given. The inflate overloads fill in DataBindingUtil's default component
 * when none is passed, and the two-argument forms inflate with no parent. bind wraps a view that
 * was already inflated from activity_map_location.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;

public abstract class MapLocationActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flActivityMapLocation;
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    /**
     * The container comes first and the toolbar second. Both are stored straight from the
     * arguments, so a subclass must keep this order.
     */
    protected MapLocationActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flActivityMapLocation
        , com.misaren.baselibrary.view.CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flActivityMapLocation = flActivityMapLocation;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MapLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToParent is true, the root is added to parent. When it is false, parent only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map_location, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static MapLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: no parent is used, and the caller adds the returned root itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map_location, null, false, bindingComponent);
    }
    public static MapLocationActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MapLocationActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that view is the root of an activity_map_location inflation.
        return (MapLocationActivityBinding)bind(bindingComponent, view, R.layout.activity_map_location);
    }
}

/*
 * Typed handle for the item_marker_discover layout, holding its four child views as public final
 * fields. Static inflate overloads inflate that layout through DataBindingUtil, filling in the
 * default component when none is given. The bind overloads wrap a view that is already inflated.
 * The concrete subclass finds the views and passes them to the protected constructor in a fixed
 * order.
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
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemMarkerDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final TextView briefView;
    @NonNull
    public final TextView focusView;
    /**
     * Declared as a plain View, so callers get no widget-specific methods without casting.
     */
    @NonNull
    public final View logoView;
    @NonNull
    public final TextView nameView;

    /**
     * Parameter order must match the order in which the subclass passes the mapped views: brief,
     * focus, logo, name.
     */
    protected ItemMarkerDiscoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView briefView
        , TextView focusView
        , View logoView
        , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.briefView = briefView;
        this.focusView = focusView;
        this.logoView = logoView;
        this.nameView = nameView;
    }
    /**
     * Passing a parent lets the inflater apply its layout params; attachToRoot true also adds the
     * view to that parent.
     */
    @NonNull
    public static ItemMarkerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMarkerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_marker_discover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMarkerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMarkerDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_marker_discover, null, false, bindingComponent);
    }
    public static ItemMarkerDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an item_marker_discover inflation.
     */
    public static ItemMarkerDiscoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMarkerDiscoverBinding)bind(bindingComponent, view, R.layout.item_marker_discover);
    }
}

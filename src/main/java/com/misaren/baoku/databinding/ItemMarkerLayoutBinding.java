/*
 * Typed handle for the item_marker_layout layout, exposing four TextViews as public final fields.
 * Inflate overloads pass R.layout.item_marker_layout to DataBindingUtil, filling in the default
 * component when none is given. The parent-less forms pass a null parent with no attaching. Bind
 * overloads wrap a view that is already inflated, and the subclass supplies the views to the
 * protected constructor in order.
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

public abstract class ItemMarkerLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor.
     */
    @NonNull
    public final TextView pagesView;
    @NonNull
    public final TextView publicPlaceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView volumeView;

    /**
     * Parameter order is pages, public place, title, volume. The subclass passes mapped slots 1 to
     * 4 in this order, so reordering either side swaps the fields.
     */
    protected ItemMarkerLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView pagesView
        , TextView publicPlaceView
        , TextView titleView
        , TextView volumeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pagesView = pagesView;
        this.publicPlaceView = publicPlaceView;
        this.titleView = titleView;
        this.volumeView = volumeView;
    }
    @NonNull
    public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_marker_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the root gets no parent layout params and is not attached; the caller must
     * add it.
     */
    @NonNull
    public static ItemMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_marker_layout, null, false, bindingComponent);
    }
    public static ItemMarkerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from item_marker_layout.
     */
    public static ItemMarkerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMarkerLayoutBinding)bind(bindingComponent, view, R.layout.item_marker_layout);
    }
}

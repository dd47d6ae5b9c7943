/*
 * Typed handle for the layout_map_head_poioverlay layout, exposing a container FrameLayout, an
 * image view and a text view with static factories. The inflate overloads default the
 * DataBindingComponent when none is given and delegate to DataBindingUtil.inflate with
 * R.layout.layout_map_head_poioverlay. The bind overloads attach to a view already inflated from
 * that layout. The concrete subclass fills these fields and keeps the layout's root FrameLayout
 * private; that root is distinct from flContainer.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baselibrary.R;

/**
 * Base binding for the layout_map_head_poioverlay layout.
 */
public abstract class LayoutMapHeadPoiOverlayBinding extends ViewDataBinding {

    /**
     * flContainer is a child container, not the root. The subclass maps it from slot 1, while slot
     * 0 holds the root.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView text;

    /**
     * localFieldCount passes through to the base class. The subclass gives zero, so no observable
     * fields are tracked.
     */
    protected LayoutMapHeadPoiOverlayBinding(DataBindingComponent component, View view, int localFieldCount,
                                             FrameLayout flContainer, ImageView ivHead, TextView text) {
        super(component, view, localFieldCount);
        this.flContainer = flContainer;
        this.ivHead = ivHead;
        this.text = text;
    }

    @NonNull
    public static LayoutMapHeadPoiOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component before deferring to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapHeadPoiOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_map_head_poioverlay, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMapHeadPoiOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapHeadPoiOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no root, the view comes back detached, and its root layout params are not applied
        // until the caller adds it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.layout_map_head_poioverlay, null, false, component);
    }

    public static LayoutMapHeadPoiOverlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMapHeadPoiOverlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Valid only for a view inflated from layout_map_head_poioverlay, since the base lookup is
        // keyed by that id.
        return (LayoutMapHeadPoiOverlayBinding) bind(component, view, R.layout.layout_map_head_poioverlay);
    }
}

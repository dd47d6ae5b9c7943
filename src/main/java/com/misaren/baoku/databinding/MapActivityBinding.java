/*
 * Holds typed references to the activity_map views: a CustomToolbar, a sign-in ImageView, a Baidu
 * MapView and a member RecyclerView. A subclass resolves these views and passes them to the
 * protected constructor, which stores them unchanged. The static inflate overloads supply the
 * default DataBindingComponent when none is given, and either attach to a parent or inflate
 * detached. bind wraps a view that was already inflated from activity_map.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaren.baoku.R;

public abstract class MapActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    @NonNull
    public final ImageView ivSignIn;
    @NonNull
    public final com.baidu.mapapi.map.MapView map;
    @NonNull
    public final RecyclerView rvMember;
    /**
     * Views are stored in argument order: toolbar, sign-in image, map, then list. localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected MapActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.misaren.baselibrary.view.CustomToolbar toolbar
        , ImageView ivSignIn
        , com.baidu.mapapi.map.MapView map
        , RecyclerView rvMember
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ivSignIn = ivSignIn;
        this.map = map;
        this.rvMember = rvMember;
    }

    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach set to false gives a detached root, which the caller adds to a
        // hierarchy itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map, null, false, bindingComponent);
    }
    public static MapActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MapActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the lookup which layout the view is expected to root. The result is
        // then cast to this type.
        return (MapActivityBinding)bind(bindingComponent, view, R.layout.activity_map);
    }
}

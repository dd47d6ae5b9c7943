/*
 * Typed view holder for the ab_activity_autoplay_pic layout, exposing its toolbar, recycler view
 * and SwipeRefreshLayout as final fields. The inflate overloads route through
 * DataBindingUtil.inflate with that layout id, and the bind overloads look up a binding for an
 * existing view of the same layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views to the protected
 * constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class AutoPlayPicBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar generalHead;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Views arrive already found and cast by the subclass. _localFieldCount passes straight to
     * ViewDataBinding.
     */
    protected AutoPlayPicBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.misaren.baselibrary.view.CustomToolbar generalHead
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.generalHead = generalHead;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static AutoPlayPicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoPlayPicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only shapes the layout params and the view stays
        // detached.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_autoplay_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AutoPlayPicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoPlayPicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_autoplay_pic, null, false, bindingComponent);
    }
    public static AutoPlayPicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AutoPlayPicBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's lookup with this layout's id and narrows the result to
        // this type.
        return (AutoPlayPicBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_activity_autoplay_pic);
    }
}

/*
 * Declares the view holder for the ab_recycler_view layout: a RecyclerView and a
 * SwipeRefreshLayout, filled in once by the subclass constructor, plus static factories. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout id, and the bind overloads
 * wrap a view that already exists. Overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and pass it on.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.misaren.baoku.album.R;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected RecyclerViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // localFieldCount is the number of observable fields the base class tracks;
        // RecyclerViewBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.ab_recycler_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned view hierarchy is not attached to any
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.ab_recycler_view, null, false, bindingComponent);
    }
    public static RecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns ViewDataBinding for this layout id, and the cast narrows it to
        // this type.
        return (RecyclerViewBinding)bind(bindingComponent, view, R.layout.ab_recycler_view);
    }
}

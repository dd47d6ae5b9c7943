/*
 * Declares the typed view holder for the ab_fragment_recycler_view layout. It exposes a container,
 * an EmptyView, a RecyclerView and a SwipeRefreshLayout as public final fields. Callers obtain it
 * through the static inflate overloads, which pass the layout id to DataBindingUtil and use the
 * default binding component when none is given. A view that is already inflated goes through bind
 * instead. A concrete subclass resolves the four views and hands them to the protected
 * constructor.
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
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.EmptyView;

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores each view argument as given, in the order container, empty view, recycler view, swipe
     * layout. The four parameter types differ, so a subclass cannot swap them without a compile
     * error.
     */
    protected FragmentRecyclerViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , EmptyView emptyView
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is created with no parent, and so without parent layout params.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_fragment_recycler_view, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the inflater uses it for layout params. attachToRoot false returns
        // the view without adding it, and true also adds it to root.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_fragment_recycler_view, root, attachToRoot, bindingComponent);
    }

    public static FragmentRecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reads the binding recorded on this view and casts it; the view must have been built from
        // ab_fragment_recycler_view.
        return (FragmentRecyclerViewBinding) bind(bindingComponent, view, R.layout.ab_fragment_recycler_view);
    }
}

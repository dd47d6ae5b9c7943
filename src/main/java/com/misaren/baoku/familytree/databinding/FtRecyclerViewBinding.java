/*
 * Gives typed access to four views of the ft_recycler_view layout: a RelativeLayout, an EmptyView,
 * a RecyclerView and a SwipeRefreshLayout. Each view is held in a final field that the constructor
 * sets once, after a concrete subclass has found the views. Callers get an instance in one of two
 * ways: the static inflate overloads create the layout through DataBindingUtil, and bind wraps a
 * view that was already inflated. The overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component and otherwise behave the same.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.misaren.baselibrary.view.EmptyView;

public abstract class FtRecyclerViewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The parameter listEmptyView fills the emptyView field, so callers see only the field name.
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected FtRecyclerViewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , EmptyView listEmptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = listEmptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static FtRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot go straight to DataBindingUtil. With attachToRoot true the
        // inflated view is added to root; with false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_recycler_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FtRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtRecyclerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied and the caller must place binding.getRoot() in a view tree itself.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_recycler_view, null, false, bindingComponent);
    }
    public static FtRecyclerViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FtRecyclerViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from ft_recycler_view, the layout id
        // passed with it.
        return (FtRecyclerViewBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_recycler_view);
    }
}

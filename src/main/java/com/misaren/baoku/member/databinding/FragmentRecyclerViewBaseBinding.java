/*
 * Exposes the four id-bearing views of fragment_recycler_view_base as final fields: a
 * RelativeLayout, an EmptyView, a RecyclerView and a SwipeRefreshLayout. Instances come only from
 * the static factories: the inflate overloads call DataBindingUtil.inflate with this layout id,
 * and the bind overloads wrap a hierarchy already inflated. In each pair of overloads the shorter
 * one supplies DataBindingUtil's default component and delegates, so every path ends in a
 * DataBindingUtil call with this layout id. A concrete subclass resolves the views and hands them
 * to the protected constructor, after which the fields never change.
 */
package com.misaren.baoku.member.databinding;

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

import com.misaren.baselibrary.view.EmptyView;
import com.misaren.baoku.member.R;

/**
 * Holds the id-bearing views of fragment_recycler_view_base. EmptyView comes from
 * com.misaren.baselibrary.view.
 */
public abstract class FragmentRecyclerViewBaseBinding extends ViewDataBinding {

    /**
     * Set once from the constructor argument; the field holds whatever RelativeLayout the subclass
     * resolved.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final EmptyView emptyView;
    /**
     * The list view, held alongside the refresh container and the empty-state view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Called only by a subclass; the view arguments are stored as given, and localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected FragmentRecyclerViewBaseBinding(DataBindingComponent bindingComponent, View root,
                                              int localFieldCount, RelativeLayout relativeLayout,
                                              EmptyView emptyView, RecyclerView recyclerView,
                                              SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static FragmentRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the hierarchy to root; false uses root only for layout parameters
        // and leaves attaching to the caller.
        return DataBindingUtil
                .inflate(inflater, R.layout.fragment_recycler_view_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the same default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecyclerViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root has no parent-derived layout parameters
        // until it is added somewhere.
        return DataBindingUtil
                .inflate(inflater, R.layout.fragment_recycler_view_base, null, false, bindingComponent);
    }

    public static FragmentRecyclerViewBaseBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecyclerViewBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding type to create for view; the result is
        // cast to this class.
        return (FragmentRecyclerViewBaseBinding)bind(bindingComponent, view, R.layout.fragment_recycler_view_base);
    }
}

/*
 * Abstract base for the ft_fragment_recycler_view layout. It holds an EmptyView, a RecyclerView
 * and a SwipeRefreshLayout as public final fields. Its static inflate and bind overloads go
 * through DataBindingUtil, which picks and constructs the concrete binding for that layout, and
 * the results are typed as this class. The protected constructor only sets up the base binding and
 * stores the three views it is given.
 */
package com.misaren.baoku.familytree.databinding;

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
import com.misaren.baoku.familytree.R;

public abstract class FamilyTreeFriendBinding extends ViewDataBinding {
    /**
     * EmptyView from the shared base library, set once by the constructor.
     */
    @NonNull
    public final com.misaren.baselibrary.view.EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * localFieldCount is passed straight to the base class, which sizes its observed-field
     * tracking from it; the views are stored exactly as received.
     */
    protected FamilyTreeFriendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.misaren.baselibrary.view.EmptyView emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static FamilyTreeFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's global default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FamilyTreeFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ft_fragment_recycler_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FamilyTreeFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FamilyTreeFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return DataBindingUtil.inflate(inflater, R.layout.ft_fragment_recycler_view, null, false, bindingComponent);
    }
    public static FamilyTreeFriendBinding bind(@NonNull View view) {
        // view must be the root of an ft_fragment_recycler_view layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FamilyTreeFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for that layout id is a FamilyTreeFriendBinding
        // subclass.
        return (FamilyTreeFriendBinding)bind(bindingComponent, view, R.layout.ft_fragment_recycler_view);
    }
}

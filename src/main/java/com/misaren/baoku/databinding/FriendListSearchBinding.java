/*
 * Holds typed references for layout_friend_list_search: an empty view, a RecyclerView and two
 * SwipeRefreshLayout fields. The layout is inflated on its own through the static factories and is
 * also included in fragment_friend_list as that binding's searchBar. A concrete subclass fills the
 * final fields once through the protected constructor, and bind attaches to a view already
 * inflated from this layout.
 */
package com.misaren.baoku.databinding;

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
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.EmptyView;

public abstract class FriendListSearchBinding extends ViewDataBinding {
    /**
     * The view with id emptyView. Switching between it and the list is left to callers.
     */
    @NonNull
    public final EmptyView emptyView;
    /**
     * The list view. The binding sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * refreshLayout and swipeRefreshLayout are separate fields of the same type, each filled from
     * its own id, so a refresh listener set on one does not reach the other.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * All four views arrive already resolved, and localFieldCount goes straight to the base class.
     */
    protected FriendListSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EmptyView emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static FriendListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding from the inflated root's tag.
        return DataBindingUtil.inflate(inflater, R.layout.layout_friend_list_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FriendListSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must add getRoot() to a view tree.
        return DataBindingUtil.inflate(inflater, R.layout.layout_friend_list_search, null, false, bindingComponent);
    }
    public static FriendListSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FriendListSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from layout_friend_list_search. The cast narrows the base class's
        // generic result.
        return (FriendListSearchBinding)bind(bindingComponent, view, R.layout.layout_friend_list_search);
    }
}

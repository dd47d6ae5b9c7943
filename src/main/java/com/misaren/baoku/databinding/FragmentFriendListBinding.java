/*
 * Holds typed references for fragment_friend_list: a container, a sidebar, and two nested bindings
 * for the included header and search layouts. Because the nested fields are bindings themselves,
 * callers reach their views through them, as in headerBar.searchView or searchBar.recyclerView.
 * The inflate overloads differ only in whether a parent and a DataBindingComponent are given, and
 * bind attaches to a view already inflated from this layout.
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
import android.widget.LinearLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.SidebarBaoKu;

public abstract class FragmentFriendListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    /**
     * The binding of the included layout_friend_list_header. The subclass forwards invalidation,
     * pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final FriendListHeaderBinding headerBar;
    /**
     * The binding of the included layout_friend_list_search, which exposes the list, the two
     * refresh layouts and the empty view.
     */
    @NonNull
    public final FriendListSearchBinding searchBar;
    @NonNull
    public final SidebarBaoKu sidebar;

    /**
     * The included bindings are passed in already built, so this constructor only stores
     * references to them.
     */
    protected FragmentFriendListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , FriendListHeaderBinding headerBar
        , FriendListSearchBinding searchBar
        , SidebarBaoKu sidebar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.headerBar = headerBar;
        this.searchBar = searchBar;
        this.sidebar = sidebar;
    }
    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the concrete binding from the inflated root's tag and returns it
        // with all fields set.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used here, so the caller must add getRoot() to a view tree itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_friend_list, null, false, bindingComponent);
    }
    public static FragmentFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFriendListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_friend_list. The result is cast from the base class's
        // generic return.
        return (FragmentFriendListBinding)bind(bindingComponent, view, R.layout.fragment_friend_list);
    }
}

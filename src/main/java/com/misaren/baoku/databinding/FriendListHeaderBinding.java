/*
 * Holds typed references for layout_friend_list_header: a right-side icon and a CommonSearchView.
 * This layout is both inflated on its own through the static factories and included inside
 * fragment_friend_list, where it appears as that binding's headerBar. Every factory without a
 * DataBindingComponent passes DataBindingUtil's default component.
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
import android.widget.ImageView;
import com.misaren.baoku.R;
import com.misaren.baoku.member.view.CommonSearchView;

public abstract class FriendListHeaderBinding extends ViewDataBinding {
    /**
     * The view with id iv_right_icon. The binding attaches no click handling, so callers attach
     * any listener themselves.
     */
    @NonNull
    public final ImageView ivRightIcon;
    /**
     * The view with id search_view.
     */
    @NonNull
    public final CommonSearchView searchView;

    /**
     * The views arrive already resolved, and localFieldCount is passed straight to the base class.
     */
    protected FriendListHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivRightIcon
        , CommonSearchView searchView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivRightIcon = ivRightIcon;
        this.searchView = searchView;
    }
    @NonNull
    public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding from the inflated root's tag.
        return DataBindingUtil.inflate(inflater, R.layout.layout_friend_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must add getRoot() to a view tree.
        return DataBindingUtil.inflate(inflater, R.layout.layout_friend_list_header, null, false, bindingComponent);
    }
    public static FriendListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FriendListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from layout_friend_list_header. This is also how an include inside
        // another layout gets its binding.
        return (FriendListHeaderBinding)bind(bindingComponent, view, R.layout.layout_friend_list_header);
    }
}

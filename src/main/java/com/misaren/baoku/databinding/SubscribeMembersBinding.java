/*
 * Declares six view fields of the item_site_subscirbe_members layout: an arrow image, a
 * RelativeLayout, a RecyclerView, a user icon, and role and nickname texts. It also declares
 * static methods that inflate the layout or wrap an inflated view. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). SubscribeMembersBindingImpl supplies the six views
 * through the protected constructor, in the order its parameters list them.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class SubscribeMembersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView role;
    @NonNull
    public final TextView userNickname;

    /**
     * The argument order is arrow, mainLayout, recyclerView, userIcon, role, userNickname. A
     * subclass must follow it exactly, because three parameters share ImageView or TextView types
     * and a swap would still compile.
     */
    protected SubscribeMembersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView arrow, RelativeLayout mainLayout, RecyclerView recyclerView, ImageView userIcon, TextView role, TextView userNickname) {
        super(bindingComponent, root, localFieldCount);
        this.arrow = arrow;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.userIcon = userIcon;
        this.role = role;
        this.userNickname = userNickname;
    }

    @NonNull
    public static SubscribeMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscribeMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_site_subscirbe_members under root. The view is added to root only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_subscirbe_members, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubscribeMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form below, with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscribeMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attaching, the root comes back detached and the caller must
        // add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_subscirbe_members, null, false, bindingComponent);
    }

    public static SubscribeMembersBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubscribeMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns the binding registered for this layout id, and the cast narrows it
        // to SubscribeMembersBinding.
        return (SubscribeMembersBinding)bind(bindingComponent, view, R.layout.item_site_subscirbe_members);
    }
}

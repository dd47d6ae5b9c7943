/*
 * Holds typed references to the views of the activity_main_new layout: a DrawerLayout root, the
 * main frame, the toolbar, a bottom bar of tree, chat and add controls, and the binding of an
 * included left menu. A subclass resolves these views and passes them to the protected
 * constructor, which stores them and registers the left menu as a child binding. The static
 * inflate overloads fill in the default DataBindingComponent when none is given, and the shorter
 * forms inflate detached. bind wraps a view that was already inflated from the same layout.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class MainActivityBinding2 extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout flBtmAdd;
    @NonNull
    public final android.widget.RelativeLayout flChat;
    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final android.widget.LinearLayout flTree;
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    /**
     * This is the binding of the included left-menu layout, not a View. The constructor links it
     * to this binding, so rebind requests from the menu are routed through here.
     */
    @NonNull
    public final MainLeftMenuBinding leftMenu;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivTree;
    @NonNull
    public final LinearLayout llBroadcast;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    public final LinearLayout llStory;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvMsgNum;
    /**
     * localFieldCount is the number of observed slots the subclass needs. Every view argument is
     * stored exactly as given, so the subclass must pass the views in this order.
     */
    protected MainActivityBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , DrawerLayout drawerLayout
        , android.widget.FrameLayout flBtmAdd
        , android.widget.RelativeLayout flChat
        , FrameLayout flMain
        , android.widget.LinearLayout flTree
        , com.misaren.baselibrary.view.CustomToolbar toolbar
        , com.misaren.baoku.databinding.MainLeftMenuBinding leftMenu
        , ImageView ivAdd
        , ImageView ivChat
        , ImageView ivTree
        , LinearLayout llBroadcast
        , LinearLayout llMenu
        , LinearLayout llSign
        , LinearLayout llStory
        , TextView tv
        , TextView tvMsgNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flBtmAdd = flBtmAdd;
        this.flChat = flChat;
        this.flMain = flMain;
        this.flTree = flTree;
        this.toolbar = toolbar;
        this.leftMenu = leftMenu;
        // This call must follow the assignment of leftMenu. It makes this binding the container of
        // the menu binding, so the menu's own rebind requests go through this binding.
        setContainedBinding(this.leftMenu);
        this.ivAdd = ivAdd;
        this.ivChat = ivChat;
        this.ivTree = ivTree;
        this.llBroadcast = llBroadcast;
        this.llMenu = llMenu;
        this.llSign = llSign;
        this.llStory = llStory;
        this.tv = tv;
        this.tvMsgNum = tvMsgNum;
    }

    @NonNull
    public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component from DataBindingUtil. Passing attachToParent as true adds
        // the inflated root to parent.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main_new, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main_new, null, false, bindingComponent);
    }
    public static MainActivityBinding2 bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding2 bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of an activity_main_new inflation. The layout id
        // is passed so the lookup is made against that layout.
        return (MainActivityBinding2)bind(bindingComponent, view, R.layout.activity_main_new);
    }
}

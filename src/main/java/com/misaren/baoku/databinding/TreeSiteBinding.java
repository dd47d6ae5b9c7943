/*
 * Declares the typed handles for the tree-site layout, which include a banner, a tab layout with a
 * ViewPager, four text labels, icon buttons, a toolbar and a container. It also provides the
 * static entry points that inflate the layout or bind an existing view to it. All view fields are
 * final and set once by the constructor, which subclasses call with views in its parameter order.
 * Each inflate overload ends in DataBindingUtil.inflate with activity_tree_site; the overloads
 * without a component use the default one.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.youth.banner.Banner;

public abstract class TreeSiteBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    /**
     * A Banner widget, stored as given.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivChannelChat;
    @NonNull
    public final ImageView ivShowMenu;
    @NonNull
    public final ImageView ivShowTimeLine;
    /**
     * Named root but held separately from the _root passed to the base class. The implementation
     * passes slot 0 here.
     */
    @NonNull
    public final android.widget.RelativeLayout root;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    /**
     * A tab layout kept beside viewPager; pairing the two is left to callers.
     */
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvMap;
    @NonNull
    public final TextView tvTree;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters run alphabetically by field name. The subclass passes array slots in exactly this
     * sequence, so reordering one side without the other puts views in the wrong fields or fails a
     * cast.
     */
    protected TreeSiteBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , com.youth.banner.Banner banner
        , FrameLayout container
        , CoordinatorLayout coordinatorLayout
        , ImageView ivAdd
        , ImageView ivChannelChat
        , ImageView ivShowMenu
        , ImageView ivShowTimeLine
        , android.widget.RelativeLayout root
        , SwipeRefreshLayout swipeLayout
        , com.androidkun.xtablayout.XTabLayout tabLayout
        , com.misaren.baselibrary.view.CustomToolbar toolbar
        , TextView tvBirthday
        , TextView tvMap
        , TextView tvTree
        , TextView tvWeather
        , ViewPager viewPager
        ) {
        // The base class receives the field count, which the implementation sets to zero because
        // nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAdd = ivAdd;
        this.ivChannelChat = ivChannelChat;
        this.ivShowMenu = ivShowMenu;
        this.ivShowTimeLine = ivShowTimeLine;
        this.root = root;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvMap = tvMap;
        this.tvTree = tvTree;
        this.tvWeather = tvWeather;
        this.viewPager = viewPager;
    }
    //static methods - inflate
    @NonNull
    public static TreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
        // flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_tree_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the result is detached.
        return android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_tree_site, null, false, bindingComponent);
    }
    public static TreeSiteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TreeSiteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only on a view inflated from activity_tree_site; the cast relies on that.
        return (TreeSiteBinding)bind(bindingComponent, view, R.layout.activity_tree_site);
    }
}

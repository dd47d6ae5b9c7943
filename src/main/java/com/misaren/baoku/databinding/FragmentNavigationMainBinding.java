/*
 * Gives typed access to eighteen views of the fragment_navigation_main layout through Android Data
 * Binding. These include a SwipeRefreshLayout, a CoordinatorLayout with an AppBarLayout, a Banner,
 * an XTabLayout paired with a ViewPager, a plugin RecyclerView and several text and image views.
 * The inflate and bind overloads all resolve R.layout.fragment_navigation_main via DataBindingUtil
 * or ViewDataBinding. FragmentNavigationMainBindingImpl locates the views and passes them to the
 * protected constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.youth.banner.Banner;

/**
 * FragmentNavigationMainBinding generated from fragment_navigation_main.xml.
 */

public abstract class FragmentNavigationMainBinding extends ViewDataBinding {

    /**
     * root1 carries the top RelativeLayout, because the root parameter is taken by the View handed
     * to ViewDataBinding. The other views arrive in field order, which differs from slot order in
     * FragmentNavigationMainBindingImpl, so each argument must match its field's type and
     * position.
     */
    protected FragmentNavigationMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, Banner banner, CoordinatorLayout coordinatorLayout, ImageView ivAdd, ImageView ivChannelChat, ImageView ivShowMenu, ImageView ivShowTimeLine, RelativeLayout root1, View line, RecyclerView rvPlugin, SwipeRefreshLayout swipeLayout, XTabLayout tabLayout, CustomToolbar toolbar, TextView tvBirthday, TextView tvMap, TextView tvTree, TextView tvWeather, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.coordinatorLayout = coordinatorLayout;
        this.ivAdd = ivAdd;
        this.ivChannelChat = ivChannelChat;
        this.ivShowMenu = ivShowMenu;
        this.ivShowTimeLine = ivShowTimeLine;
        this.root = root1;
        this.line = line;
        this.rvPlugin = rvPlugin;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvMap = tvMap;
        this.tvTree = tvTree;
        this.tvWeather = tvWeather;
        this.viewPager = viewPager;
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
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
    @NonNull
    public final RelativeLayout root;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rvPlugin;
    /**
     * Holds the view with id swipe_layout, which takes slot 1 and thus sits directly under the
     * root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    /**
     * Holds the view with id tabLayout from the XTabLayout library rather than the design
     * library's TabLayout.
     */
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final CustomToolbar toolbar;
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

    @NonNull
    public static FragmentNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; see the four-argument form for how root and attachToRoot are
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; with false, root only provides LayoutParams for
        // the inflated root.
        return DataBindingUtil.<FragmentNavigationMainBinding>inflate(inflater, R.layout.fragment_navigation_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNavigationMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so the root gets no container LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavigationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null and false directly instead of delegating to the parent-taking form.
        return DataBindingUtil.<FragmentNavigationMainBinding>inflate(inflater, R.layout.fragment_navigation_main, null, false, bindingComponent);
    }

    public static FragmentNavigationMainBinding bind(@NonNull View view) {
        // view must be the root of a fragment_navigation_main tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNavigationMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping this layout id to this binding type.
        return (FragmentNavigationMainBinding)bind(bindingComponent, view, R.layout.fragment_navigation_main);
    }
}

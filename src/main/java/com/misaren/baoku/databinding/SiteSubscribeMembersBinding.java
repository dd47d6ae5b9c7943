/*
 * Gives typed access to the toolbar, tab layout and view pager of the
 * activity_site_subscribe_members layout. A concrete subclass locates the three views and passes
 * them to the protected constructor, which only stores them. Callers obtain instances through the
 * static inflate overloads, which inflate this layout, or the bind overloads, which wrap an
 * already inflated tree of it. Overloads without a component substitute DataBindingUtil's default,
 * so each path ends with this layout id.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SiteSubscribeMembersBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Arguments arrive from the subclass in toolbar, tabs, pager order. localFieldCount is handed
     * to the base class unchanged.
     */
    protected SiteSubscribeMembersBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static SiteSubscribeMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SiteSubscribeMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteSubscribeMembersBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_subscribe_members, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SiteSubscribeMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SiteSubscribeMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteSubscribeMembersBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_subscribe_members, null, false, bindingComponent);
    }
    public static SiteSubscribeMembersBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of the base bind for this layout id is cast to SiteSubscribeMembersBinding. The
     * view should be a root of that layout.
     */
    public static SiteSubscribeMembersBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SiteSubscribeMembersBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_site_subscribe_members);
    }
}

/*
 * Holds typed references to the toolbar, tab layout and view pager of the activity_site_list
 * layout. A concrete subclass locates those views and feeds them to the protected constructor.
 * Callers create instances only through the static inflate overloads, which inflate the layout, or
 * the bind overloads, which wrap an existing view tree of that layout. Overloads without a
 * component pass DataBindingUtil's default one, so every path ends in a call that names
 * activity_site_list.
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

public abstract class SiteListBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass decides the values. localFieldCount is forwarded to the base class as the
     * number of observed local fields.
     */
    protected SiteListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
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
    public static SiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteListBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SiteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works like the four-argument form with a null parent and attachToRoot false, so the result
     * has no parent.
     */
    @NonNull
    public static SiteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteListBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_list, null, false, bindingComponent);
    }
    public static SiteListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding class to produce for view, and the result is
     * cast to this type.
     */
    public static SiteListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SiteListBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_site_list);
    }
}

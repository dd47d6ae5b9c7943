/*
 * Typed access to the views of activity_donate_detail: a toolbar, a TabLayout and a ViewPager. The
 * static inflate overloads all funnel into DataBindingUtil.inflate with that layout id. They fill
 * in the default binding component, or a null parent with no attach, when the caller leaves them
 * out. The bind overloads wrap an already inflated tree of the layout. A concrete subclass
 * extracts the three views and hands them to the protected constructor, which stores them in final
 * fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class DonateDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar generalHead;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected DonateDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CustomToolbar generalHead
            , TabLayout tabLayout
            , ViewPager viewPager
    ) {
        // The local field count from the subclass sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.generalHead = generalHead;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on each call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new root to root. False uses root, if given, only to build
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_donate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DonateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DonateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root detached, with no layout params from a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_donate_detail, null, false, bindingComponent);
    }

    public static DonateDetailBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_donate_detail tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DonateDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DonateDetailBinding) bind(bindingComponent, view, R.layout.activity_donate_detail);
    }
}

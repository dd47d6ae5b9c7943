/*
 * Declares the views of the fragment_home_album_match layout: a collapsing app bar with a toolbar,
 * an included toolbar layout, a tab strip and a pager. It offers the same inflate and bind
 * factories as the other bindings in this package. Unlike the plain view fields, includedToolbar
 * is itself a binding for the included layout, and the constructor registers it as contained in
 * this one. The concrete subclass supplies all six references and the count of observed local
 * fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.NoScrollViewPager;

public abstract class FragmentHomeAlbumMatchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final UserAlbumToolbarBinding includedToolbar;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * includedToolbar must be a fully built child binding, because it is registered as contained
     * right after it is assigned.
     */
    protected FragmentHomeAlbumMatchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, UserAlbumToolbarBinding includedToolbar
        , XTabLayout tabLayout, NoScrollViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.includedToolbar = includedToolbar;
        // Registering the child makes this binding its container, so a rebind that the include
        // requests is forwarded here instead of running on its own.
        setContainedBinding(this.includedToolbar);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeAlbumMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same layout id as bind below, so a view inflated here can later be bound again
        // with bind.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_album_match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeAlbumMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller must add the root to a container, for
        // example by returning it as a fragment's view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_album_match, null, false, bindingComponent);
    }

    public static FragmentHomeAlbumMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeAlbumMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the concrete binding class, and the cast succeeds only for a
        // fragment_home_album_match tree.
        return (FragmentHomeAlbumMatchBinding)bind(bindingComponent, view, R.layout.fragment_home_album_match);
    }
}

/*
 * Declares the eight view references of the fragment_home_album_user layout: the collapsing app
 * bar and toolbar, an included toolbar binding, two icons, a tab strip and a pager. The usual
 * static inflate and bind factories come with it. Apart from the two icons it matches the album
 * match binding, and includedToolbar is again a child binding registered as contained in the
 * constructor. Concrete subclasses must resolve every reference before calling the constructor,
 * since all of them are final and non-null.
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
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.NoScrollViewPager;

public abstract class FragmentHomeAlbumUserBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final UserAlbumToolbarBinding includedToolbar;
    @NonNull
    public final ImageView showMenuIcon;
    @NonNull
    public final ImageView showTimeLineIcon;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The arguments are positional and must follow this order, with the two icons before the tab
     * layout, or the fields end up holding the wrong views.
     */
    protected FragmentHomeAlbumUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, UserAlbumToolbarBinding includedToolbar
        , ImageView showMenuIcon, ImageView showTimeLineIcon, XTabLayout tabLayout, NoScrollViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.includedToolbar = includedToolbar;
        // Links the include to this binding, so rebind requests from the include are forwarded
        // here.
        setContainedBinding(this.includedToolbar);
        this.showMenuIcon = showMenuIcon;
        this.showTimeLineIcon = showTimeLineIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeAlbumUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root still supplies layout params for the inflated top view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_album_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeAlbumUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeAlbumUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the top view's layout params are not resolved until it is added to a
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_album_user, null, false, bindingComponent);
    }

    public static FragmentHomeAlbumUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeAlbumUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the layout id mapping to a subclass of this type.
        return (FragmentHomeAlbumUserBinding)bind(bindingComponent, view, R.layout.fragment_home_album_user);
    }
}

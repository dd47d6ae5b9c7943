/*
 * Exposes the app bar, custom toolbar, tab strip and view pager of ab_fragment_main_photo as
 * public final fields, set once in the constructor from views the concrete subclass locates. The
 * static inflate overloads all resolve to DataBindingUtil.inflate with that layout id: the three-
 * and four-argument forms can attach to a parent, and the one- and two-argument forms inflate with
 * no parent. bindFrom instead wraps a view that was already inflated, through
 * ViewDataBinding.bind. Only the binding component varies between overloads, with the default
 * component filled in whenever none is given.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FragmentMainPhotoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * The toolbar is the CustomToolbar from com.misaren.baselibrary.view, so callers get its own
     * API rather than a plain Toolbar.
     */
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass must pass the four views in this order, app bar, toolbar, tab layout and pager,
     * because each parameter is stored straight into the field of the same name.
     */
    protected FragmentMainPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CustomToolbar toolbar
        , TabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with getDefaultComponent(), so any component installed with
        // DataBindingUtil.setDefaultComponent before inflation applies here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_fragment_main_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false attach flag mean the fragment's root view is returned
        // detached, with no parent layout params applied.
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_fragment_main_photo, null, false, bindingComponent);
    }
    public static FragmentMainPhotoBinding bindFrom(@NonNull View view) {
        return bindFrom(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainPhotoBinding bindFrom(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only for a view inflated from ab_fragment_main_photo; bind looks up or creates the
        // binding for that layout id and the cast assumes the result has this type.
        return (FragmentMainPhotoBinding)bind(bindingComponent, view, R.layout.ab_fragment_main_photo);
    }
}

/*
 * Gives typed access to the toolbar and view pager of the ab_activity_album_list_new layout, and
 * offers static ways to get that access, either by inflating the layout or by attaching to a view
 * that already holds it. Every inflate overload ends in DataBindingUtil.inflate with the same
 * layout resource. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. The two bind overloads follow the same
 * pattern.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * Abstract, so a concrete subclass finds the two views and passes them up. Callers only read the
 * final fields.
 */
public abstract class AlbumListActivityBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected AlbumListActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , ViewPager viewPager
    ) {
        // The base constructor must run before the fields are assigned. Each view reference is
        // then fixed for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AlbumListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates. With attachToRoot true the inflated view is
        // added to root, and the binding is returned in both cases.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_album_list_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_album_list_new, null, false, bindingComponent);
    }

    public static AlbumListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view built from ab_activity_album_list_new. The layout id is
        // passed so the lookup is made for this layout.
        return (AlbumListActivityBinding)bind(bindingComponent, view, R.layout.ab_activity_album_list_new);
    }


}

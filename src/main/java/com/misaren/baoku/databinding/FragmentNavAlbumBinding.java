/*
 * Gives typed access to the root RelativeLayout, the toolbar and the ViewPager of
 * fragment_nav_album through Android Data Binding. The static inflate and bind overloads all pass
 * R.layout.fragment_nav_album to DataBindingUtil or ViewDataBinding. FragmentNavAlbumBindingImpl
 * supplies the three views to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * FragmentNavAlbumBinding generated from fragment_nav_album.xml.
 */

public abstract class FragmentNavAlbumBinding extends ViewDataBinding {

    /**
     * The layout's root parameter is named root1 because the root parameter is already the View
     * passed to ViewDataBinding; both refer to the top of the tree, but only root1 is typed as
     * RelativeLayout.
     */
    protected FragmentNavAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout root1, CustomToolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Shadows nothing in callers, but inside subclasses this.root means this field, while a bare
     * root may mean a constructor parameter.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public static FragmentNavAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; with false, root only shapes the LayoutParams
        // of the inflated root.
        return DataBindingUtil.<FragmentNavAlbumBinding>inflate(inflater, R.layout.fragment_nav_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNavAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNavAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentNavAlbumBinding>inflate(inflater, R.layout.fragment_nav_album, null, false, bindingComponent);
    }

    public static FragmentNavAlbumBinding bind(@NonNull View view) {
        // view must be the root of a fragment_nav_album tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNavAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping R.layout.fragment_nav_album to this binding type.
        return (FragmentNavAlbumBinding)bind(bindingComponent, view, R.layout.fragment_nav_album);
    }
}

/*
 * Holds the views of the toolbar_my_site layout: two icons and an XTabLayout. The static inflate
 * overloads create the tree through DataBindingUtil, and the bind overloads wrap an existing one.
 * Every overload settles on R.layout.toolbar_my_site and, where no component is given, on
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them in; the
 * protected constructor stores each one in a public final field.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;

public abstract class ToolbarMySiteBinding extends android.databinding.ViewDataBinding {

    /**
     * All three fields are final and set only in the constructor. The order of the constructor
     * arguments, not the id names, decides which view goes where.
     */
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final XTabLayout tabLayout;

    protected ToolbarMySiteBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addIcon, ImageView backIcon, XTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.backIcon = backIcon;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ToolbarMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // If attachToRoot is true, the inflated tree is added under root, while the binding still
        // points at the layout's own root view.
        return DataBindingUtil.<com.misaren.baoku.databinding.ToolbarMySiteBinding>inflate(inflater, com.misaren.baoku.R.layout.toolbar_my_site, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarMySiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarMySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // With a null parent and no attach, the layout's top-level layout params are not applied.
        return DataBindingUtil.<com.misaren.baoku.databinding.ToolbarMySiteBinding>inflate(inflater, com.misaren.baoku.R.layout.toolbar_my_site, null, false, component);
    }
    public static ToolbarMySiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarMySiteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Uses the layout id to pick the binding for this view. The cast holds only for views
        // inflated from toolbar_my_site.
        return (ToolbarMySiteBinding)bind(component, view, com.misaren.baoku.R.layout.toolbar_my_site);
    }
}

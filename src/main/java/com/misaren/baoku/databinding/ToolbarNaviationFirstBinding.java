/*
 * Binds the toolbar_naviation_first layout, whose only exposed view is an XTabLayout. The static
 * inflate overloads create the tree through DataBindingUtil, and the bind overloads wrap an
 * existing one. All of them end at R.layout.toolbar_naviation_first, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed. The protected
 * constructor takes the found tab layout from the subclass and stores it in tabLayout.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidkun.xtablayout.XTabLayout;

public abstract class ToolbarNaviationFirstBinding extends android.databinding.ViewDataBinding {

    /**
     * Final and set once by the constructor. Callers configure tabs directly on this view.
     */
    @NonNull
    public final XTabLayout tabLayout;

    protected ToolbarNaviationFirstBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , XTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ToolbarNaviationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was registered
        // for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarNaviationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // root is optional. With attachToRoot false, root only provides layout params for the new
        // tree.
        return DataBindingUtil.<com.misaren.baoku.databinding.ToolbarNaviationFirstBinding>inflate(inflater, com.misaren.baoku.R.layout.toolbar_naviation_first, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarNaviationFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarNaviationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the caller receives a detached tree.
        return DataBindingUtil.<com.misaren.baoku.databinding.ToolbarNaviationFirstBinding>inflate(inflater, com.misaren.baoku.R.layout.toolbar_naviation_first, null, false, component);
    }
    public static ToolbarNaviationFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarNaviationFirstBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id lets the mapper build the right binding, and the cast depends on the view
        // coming from toolbar_naviation_first.
        return (ToolbarNaviationFirstBinding)bind(component, view, com.misaren.baoku.R.layout.toolbar_naviation_first);
    }
}

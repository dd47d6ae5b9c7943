/*
 * Typed view holder for the activity_genealogy_biography layout. It exposes two views as final
 * fields, a FrameLayout container and a CustomToolbar, and sets them once in the constructor. The
 * static inflate overloads build the view tree from that layout, and the bind overloads wrap a
 * view that is already inflated. Every overload that lacks a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the fuller overload.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityGenealogyBiographyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Subclasses hand in views they have already located. _localFieldCount is the number of
     * observed fields the base class tracks, and it is passed through unchanged.
     */
    protected ActivityGenealogyBiographyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout container, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false yields a detached root, which the caller must add
        // to a window or parent. The cast holds only if the layout resolves to a subclass of this
        // type.
        return (ActivityGenealogyBiographyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_biography, null, false, component);
    }
    @NonNull
    public static ActivityGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityGenealogyBiographyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_biography, root, attachToRoot, component);
    }
    public static ActivityGenealogyBiographyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenealogyBiographyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to the base class's protected bind with this layout id, so the view should be
        // the root of activity_genealogy_biography for the cast to succeed.
        return (ActivityGenealogyBiographyBinding)bind(component, view, com.misaren.baoku.R.layout.activity_genealogy_biography);
    }
}

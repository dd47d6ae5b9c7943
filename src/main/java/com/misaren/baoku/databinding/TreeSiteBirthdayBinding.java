/*
 * Declares the birthday-layout binding with a single typed handle, the toolbar, and the static
 * ways to inflate activity_tree_site_birthday or bind an existing view to it. The overloads
 * without a component pass DataBindingUtil's default, and the ones without a parent inflate
 * detached. bind casts the looked-up binding, so the view must come from that layout.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class TreeSiteBirthdayBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Stores the toolbar the subclass found. The field count goes to the base class, which tracks
     * that many observed fields.
     */
    protected TreeSiteBirthdayBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.misaren.baselibrary.view.CustomToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    //static methods - inflate
    @NonNull
    public static TreeSiteBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeSiteBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_tree_site_birthday, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeSiteBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeSiteBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false leave the new view unattached; the caller must add it to a view
        // tree.
        return android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_tree_site_birthday, null, false, bindingComponent);
    }
    public static TreeSiteBirthdayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TreeSiteBirthdayBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_tree_site_birthday.
        return (TreeSiteBirthdayBinding)bind(bindingComponent, view, R.layout.activity_tree_site_birthday);
    }
}

/*
 * Declares the typed handles for the tree-operation layout, a toolbar and a FrameLayout container,
 * along with the static entry points that create a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id. The shorter overloads fill in the default
 * component, and the ones without a parent inflate the view detached. bind wraps a view that is
 * already inflated and casts the result, so the view must come from that same layout.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class TreeOperationBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;

    /**
     * Subclasses pass in the views they looked up. The field count goes to the base class, which
     * tracks that many observed fields.
     */
    protected TreeOperationBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.misaren.baselibrary.view.CustomToolbar toolbar
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.container = container;
    }
    //static methods - inflate
    @NonNull
    public static TreeOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component set through DataBindingUtil as the default; that value may be
        // null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .inflate(inflater, com.misaren.baoku.R.layout.activity_tree_operation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false creates the view unattached and without layout params from any
        // parent.
        return android.databinding.DataBindingUtil
            .inflate(inflater, com.misaren.baoku.R.layout.activity_tree_operation, null, false, bindingComponent);
    }
    public static TreeOperationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TreeOperationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the layout id maps to a subclass of this type; it depends on the view
        // having been inflated from activity_tree_operation.
        return (TreeOperationBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_tree_operation);
    }
}

/*
 * Exposes the container FrameLayout and CustomToolbar of the activity_ancestor layout as public
 * final fields, and supplies static factories for the binding. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_ancestor, filling in the default
 * DataBindingComponent when none is passed. The bind overloads wrap a view that was already
 * inflated from that layout.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class AncestorBinding extends ViewDataBinding {

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. Container and toolbar must be views from this layout; each is stored once and never
     * reassigned.
     */
    protected AncestorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , @NonNull FrameLayout container
            , @NonNull CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public static AncestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which is null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AncestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ancestor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AncestorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AncestorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the returned root view detached, so the
        // caller must add it to a hierarchy or pass it to setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ancestor, null, false, bindingComponent);
    }

    public static AncestorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AncestorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view was inflated from activity_ancestor.
        return (AncestorBinding) bind(bindingComponent, view, R.layout.activity_ancestor);
    }

}

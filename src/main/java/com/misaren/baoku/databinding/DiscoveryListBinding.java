/*
 * Gives typed access to the views of the activity_discovery_list layout: a toolbar and the binding
 * of an included recycler-view layout. Every static inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Where the caller leaves something out, the overload
 * fills in the default binding component, or a null parent with no attach. bind wraps a view tree
 * that is already inflated. A concrete subclass finds the views in the inflated tree and passes
 * them to the protected constructor, which stores them once in final fields.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class DiscoveryListBinding extends ViewDataBinding {

    @NonNull
    public final AppFragmentRecyclerViewBinding recyclerLayout;
    @NonNull
    public final CustomToolbar generalHead;

    protected DiscoveryListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppFragmentRecyclerViewBinding recyclerLayout
            , CustomToolbar generalHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLayout = recyclerLayout;
        // Registering the included binding as contained links it to this parent binding, so its
        // pending work can be driven from here.
        setContainedBinding(this.recyclerLayout);
        this.generalHead = generalHead;
    }

    @NonNull
    public static DiscoveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read on each call, so one set later through
        // DataBindingUtil.setDefaultComponent is picked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root. With false, root is only
        // used, if given, to build the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_discovery_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiscoveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the inflated root is detached and gets no layout params from any
        // container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_discovery_list, null, false, bindingComponent);
    }

    public static DiscoveryListBinding bind(@NonNull View view) {
        // The view is expected to be the root of an inflated activity_discovery_list tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DiscoveryListBinding) bind(bindingComponent, view, R.layout.activity_discovery_list);
    }
}

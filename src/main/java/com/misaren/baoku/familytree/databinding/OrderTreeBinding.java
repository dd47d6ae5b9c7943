/*
 * Gives typed access to the custom toolbar and the family tree view of the ft_activity_order_tree
 * layout, and offers factories that inflate that layout or attach to an existing view from it.
 * Each inflate overload passes the same layout id to DataBindingUtil.inflate. The two-argument
 * forms fill in DataBindingUtil's default component. The bind overloads rely on the library to
 * create the subclass that matches that layout id. The view fields are final and assigned once, so
 * callers can keep references to them for the life of the binding.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class OrderTreeBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FamilyTreeView treeView;

    /**
     * Called by the concrete subclass after it has found the toolbar and tree view in the inflated
     * tree. localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected OrderTreeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                               CustomToolbar toolbar, FamilyTreeView treeView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.treeView = treeView;
    }

    @NonNull
    public static OrderTreeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null if none
        // was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderTreeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_order_tree, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static OrderTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderTreeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters on the root view are not resolved
        // against any container and the view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_order_tree, null, false,
                bindingComponent);
    }

    public static OrderTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderTreeBinding bind(@NonNull View view,
                                        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only if the view was inflated from ft_activity_order_tree. Any other
        // layout yields a different binding type or none.
        return (OrderTreeBinding) bind(bindingComponent, view, R.layout.ft_activity_order_tree);
    }
}

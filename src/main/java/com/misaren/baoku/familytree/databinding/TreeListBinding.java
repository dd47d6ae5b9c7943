/*
 * Exposes the views of ft_activity_tree_list: a toolbar and the binding of an included
 * ft_recycler_view layout that holds the list. The factories call DataBindingUtil with this layout
 * id to build the concrete subclass. Overloads without a DataBindingComponent use the default one.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class TreeListBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar generalHead;
    /**
     * Binding of the included ft_recycler_view layout. It is linked to this binding as its
     * container in the constructor.
     */
    @NonNull
    public final FtRecyclerViewBinding recyclerLayout;
    protected TreeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar generalHead, FtRecyclerViewBinding recyclerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.generalHead = generalHead;
        this.recyclerLayout = recyclerLayout;
        // Links the included binding to this one, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.recyclerLayout);
    }
    @NonNull
    public static TreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot controls whether the inflated tree is added to root or root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view is neither attached nor given container layout params.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_list, null, false, bindingComponent);
    }
    public static TreeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TreeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the view having been inflated from ft_activity_tree_list, whose id
        // selects the binding class.
        return (TreeListBinding)bind(bindingComponent, view, R.layout.ft_activity_tree_list);
    }
}

/*
 * Declares the view holder for the ft_activity_tree layout, exposing the toolbar, an image view, a
 * plain RecyclerView and a FamilyTreeView. Unlike the contact screens, it holds no included-layout
 * bindings, so the constructor only stores the views. Static inflate overloads go through
 * DataBindingUtil with this layout id, adding the default DataBindingComponent when the caller
 * omits one. TreeContentBinding in this document is a subclass that maps the layout's views into
 * the protected constructor.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.view.FamilyTreeView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityTreeBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView ivTreeMe;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FamilyTreeView familyTreeView;

    /**
     * The views arrive already found by the subclass; none is checked for null here, even though
     * every field is marked NonNull.
     */
    protected ActivityTreeBinding(DataBindingComponent bindingComponent, View root, int localFieldId,
            CustomToolbar toolbar, ImageView ivTreeMe, RecyclerView recyclerView, FamilyTreeView familyTreeView) {
        super(bindingComponent, root, localFieldId);
        this.toolbar = toolbar;
        this.ivTreeMe = ivTreeMe;
        this.recyclerView = recyclerView;
        this.familyTreeView = familyTreeView;
    }

    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this call behaves like the
        // four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, and the binding is still
        // returned for the layout's own root.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and no attaching, suitable when the caller sets the view as an
        // activity's content itself.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree, null, false,
                bindingComponent);
    }

    public static ActivityTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding registered for ft_activity_tree on the given view, cast to this
        // type.
        return (ActivityTreeBinding) bind(bindingComponent, view, R.layout.ft_activity_tree);
    }
}

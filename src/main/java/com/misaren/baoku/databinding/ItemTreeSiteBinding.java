/*
 * Holds typed references to the two ImageViews and the one TextView of the tree site item layout,
 * and offers static inflate and bind entry points. Each overload that lacks a DataBindingComponent
 * supplies DataBindingUtil's default one and delegates. As a result, only two methods actually
 * call DataBindingUtil.inflate, and only one calls ViewDataBinding.bind.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemTreeSiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvName;

    protected ItemTreeSiteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivArrow
        , ImageView ivPic
        , TextView tvName
    ) {
        // The views are stored once, after the base class is set up, and stay fixed for the life
        // of the binding.
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.ivPic = ivPic;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemTreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tree_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTreeSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root view gets no layout parameters from a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_tree_site, null, false, bindingComponent);
    }
    public static ItemTreeSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTreeSiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTreeSiteBinding)bind(bindingComponent, view, R.layout.item_tree_site);
    }
}

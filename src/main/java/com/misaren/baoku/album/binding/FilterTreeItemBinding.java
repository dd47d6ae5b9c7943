/*
 * Gives typed access to the ImageView and TextView of the ab_item_filter_tree layout, each stored
 * in a final field. The inflate overloads build that layout's view tree, and the bind overloads
 * wrap a tree built earlier. Shorter overloads fill in the default DataBindingComponent and
 * forward to the longest one. A subclass must pass both views to the protected constructor, which
 * assigns them once.
 */
package com.misaren.baoku.album.binding;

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

import com.misaren.baoku.album.R;

public abstract class FilterTreeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivToSet;
    @NonNull
    public final TextView tvName;

    protected FilterTreeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivToSet, TextView tvName) {
        // The base class is initialised first. The image view and the text view are then stored in
        // that order.
        super(bindingComponent, root, localFieldCount);
        this.ivToSet = ivToSet;
        this.tvName = tvName;
    }
    @NonNull
    public static FilterTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached. The caller adds the root to a container.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_filter_tree, null, false, bindingComponent);
    }
    @NonNull
    public static FilterTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // Passing attachToParent true adds the new tree to parent, which then must not be null.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_filter_tree, parent, attachToParent, bindingComponent);
    }
    public static FilterTreeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilterTreeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from ab_item_filter_tree; views from other
        // layouts do not resolve to this type.
        return (FilterTreeItemBinding)bind(bindingComponent, view, R.layout.ab_item_filter_tree);
    }
}

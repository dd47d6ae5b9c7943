/*
 * Gives typed access to the icon and label of ft_layout_tree_people_menu_item, the layout behind
 * TreePeopleMenuDialogBinding.infoItem, and creates or attaches that binding. All inflate
 * overloads end in DataBindingUtil.inflate with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * TreePeopleMenuItemBindingImpl supplies the two views through the protected constructor.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public abstract class TreePeopleMenuItemBinding extends ViewDataBinding {
    /**
     * Icon view of the item, fixed at construction.
     */
    @NonNull
    public final ImageView icon;
    /**
     * Label view. Callers set its text directly, since the implementing binding fills in nothing.
     */
    @NonNull
    public final TextView label;

    protected TreePeopleMenuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    @NonNull
    public static TreePeopleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that the three-argument one forwards to. If root is given, it supplies layout
     * params, and when attachToRoot is true it also receives the view.
     */
    @NonNull
    public static TreePeopleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_tree_people_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreePeopleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached inflation: the result has no parent until the caller adds it, so the same layout
     * can be inflated once per menu entry.
     */
    @NonNull
    public static TreePeopleMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_tree_people_menu_item, null, false, bindingComponent);
    }
    public static TreePeopleMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of this item layout.
     */
    public static TreePeopleMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreePeopleMenuItemBinding)bind(bindingComponent, view, R.layout.ft_layout_tree_people_menu_item);
    }
}

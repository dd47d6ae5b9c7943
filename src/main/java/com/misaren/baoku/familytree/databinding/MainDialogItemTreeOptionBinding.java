/*
 * Exposes the ImageView ivName and the TextView tvName of ft_main_dialog_item_tree_option as final
 * fields, set once by the constructor. A concrete subclass finds the views and passes them in. The
 * static inflate overloads build the layout through DataBindingUtil, with or without a parent, and
 * bind wraps an existing view. Each overload that takes no DataBindingComponent forwards
 * DataBindingUtil's default one.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MainDialogItemTreeOptionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivName;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is forwarded untouched to ViewDataBinding. The two views are stored as
     * given, with no null check.
     */
    protected MainDialogItemTreeOptionBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView ivName
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivName = ivName;
        this.tvName = tvName;
    }
    @NonNull
    public static MainDialogItemTreeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainDialogItemTreeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params. When attachToRoot is true, root also becomes the parent of
        // the inflated view.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_option, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainDialogItemTreeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainDialogItemTreeOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the caller attaches binding.getRoot() later.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_option, null, false, bindingComponent);
    }
    public static MainDialogItemTreeOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainDialogItemTreeOptionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from ft_main_dialog_item_tree_option.
        return (MainDialogItemTreeOptionBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_option);
    }
}

/*
 * Gives typed access to three views of ft_main_dialog_item_tree_type: the ImageView ivCenter and
 * the TextViews tvTreeName and tvTreeType. The views are held in final fields that the constructor
 * sets once. Instances come from the static inflate overloads, which create the layout through
 * DataBindingUtil, or from bind, which wraps an existing view. Overloads without a
 * DataBindingComponent use DataBindingUtil's default.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MainDialogItemTreeTypeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final TextView tvTreeName;
    @NonNull
    public final TextView tvTreeType;

    /**
     * Both TextView parameters share one type, so only their order decides which becomes
     * tvTreeName and which becomes tvTreeType. Swapped arguments would compile and show text in
     * the wrong view.
     */
    protected MainDialogItemTreeTypeBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView ivCenter
        , TextView tvTreeName
        , TextView tvTreeType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCenter = ivCenter;
        this.tvTreeName = tvTreeName;
        this.tvTreeType = tvTreeType;
    }
    @NonNull
    public static MainDialogItemTreeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainDialogItemTreeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only lends its
        // layout params.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainDialogItemTreeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainDialogItemTreeTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, without parent layout params.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_type, null, false, bindingComponent);
    }
    public static MainDialogItemTreeTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainDialogItemTreeTypeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from ft_main_dialog_item_tree_type.
        return (MainDialogItemTreeTypeBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_main_dialog_item_tree_type);
    }
}

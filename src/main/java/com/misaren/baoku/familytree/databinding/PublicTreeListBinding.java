/*
 * Exposes the ivSubscribe image view, the moreView view and the tvTitle and tvType text views of
 * the ft_item_public_tree_list layout as typed fields. Static factories either inflate that layout
 * or wrap a view already made from it. The overloads that omit a DataBindingComponent substitute
 * the default one and delegate, so every entry point reaches DataBindingUtil.inflate or
 * ViewDataBinding.bind with ft_item_public_tree_list.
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

public abstract class PublicTreeListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSubscribe;
    /**
     * Typed only as View, so callers must cast before using any widget-specific methods on it.
     */
    @NonNull
    public final View moreView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * Assigns the views in the same order as the fields are declared; a subclass passing them in a
     * different order would still compile whenever the types line up.
     */
    protected PublicTreeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivSubscribe
        , View moreView
        , TextView tvTitle
        , TextView tvType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivSubscribe = ivSubscribe;
        this.moreView = moreView;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    @NonNull
    public static PublicTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A parent supplies layout params for the inflated root, and attachToRoot controls whether the
     * root is added to that parent as well.
     */
    @NonNull
    public static PublicTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_public_tree_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTreeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and attachToRoot is false, so the returned root is detached until the
     * caller attaches it.
     */
    @NonNull
    public static PublicTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_public_tree_list, null, false, bindingComponent);
    }
    public static PublicTreeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Narrows the binding that the library finds for ft_item_public_tree_list to this type.
     */
    public static PublicTreeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PublicTreeListBinding)bind(bindingComponent, view, R.layout.ft_item_public_tree_list);
    }
}

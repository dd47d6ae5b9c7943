/*
 * Exposes the single ImageView ivHead of ft_layout_user_info_top_head_item through a final field
 * set in the constructor. The static inflate overloads create the layout through DataBindingUtil,
 * either under a parent or detached, and bind wraps an already inflated view. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil's default.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

public abstract class UserInfoTopHeadItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView ivHead;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and ivHead is stored as given.
     */
    protected UserInfoTopHeadItemBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView ivHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
    }
    @NonNull
    public static UserInfoTopHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoTopHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root provides layout params, and it also becomes the parent when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_top_head_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoTopHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoTopHeadItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, so the caller attaches binding.getRoot().
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_top_head_item, null, false, bindingComponent);
    }
    public static UserInfoTopHeadItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoTopHeadItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from ft_layout_user_info_top_head_item.
        return (UserInfoTopHeadItemBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_top_head_item);
    }
}

/*
 * Gives typed access to the six views of the item_main_friend_list layout (one head image and five
 * text views) and supplies the static factories that create or attach a binding. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.item_main_friend_list, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMainFriendListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvTodo;
    @NonNull
    public final TextView tvValue;

    /**
     * Parameter order must match the order in which the subclass passes its slots 1 to 6; swapping
     * two TextView parameters would still compile but would point fields at the wrong views.
     */
    protected ItemMainFriendListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivHead
        , TextView tvBirthday
        , TextView tvName
        , TextView tvPost
        , TextView tvTodo
        , TextView tvValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.tvBirthday = tvBirthday;
        this.tvName = tvName;
        this.tvPost = tvPost;
        this.tvTodo = tvTodo;
        this.tvValue = tvValue;
    }
    @NonNull
    public static ItemMainFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a parent with attachToRoot false to apply its layout params without adding the view
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_friend_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, no container layout params are applied to the root.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_friend_list, null, false, bindingComponent);
    }
    public static ItemMainFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainFriendListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from item_main_friend_list.
        return (ItemMainFriendListBinding)bind(bindingComponent, view, R.layout.item_main_friend_list);
    }
}

/*
 * Holds typed references to five views of the item_role_manage layout: a button, an image view and
 * three text views. The inflate methods build the tree through DataBindingUtil, and the bind
 * methods wrap one that exists. Variants without a DataBindingComponent pass the default
 * component. A subclass gives the found views to the protected constructor, which stores them in
 * final fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemRoleManageBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvDesc;

    /**
     * The three TextView parameters are not next to each other and share a type, so their
     * positions must match the caller's argument order or fields will point at the wrong views.
     */
    protected ItemRoleManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnConfirm, TextView tvName, ImageView ivIcon, TextView tvTime, TextView tvDesc) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.tvTime = tvTime;
        this.tvDesc = tvDesc;
    }

    /**
     * attachToRoot decides whether the inflated item is added to root or root only lends its
     * layout parameters.
     */
    @NonNull
    public static ItemRoleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id item_role_manage chooses which binding DataBindingUtil returns;
     * bindingComponent may be null.
     */
    @NonNull
    public static ItemRoleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_role_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRoleManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the item is not attached and the caller must add getRoot() itself.
     */
    @NonNull
    public static ItemRoleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_role_manage, null, false, bindingComponent);
    }

    public static ItemRoleManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_role_manage, because the layout id given to bind picks the
     * binding before the cast.
     */
    public static ItemRoleManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoleManageBinding) bind(bindingComponent, view, R.layout.item_role_manage);
    }
}

/*
 * Holds typed references to five views of the item_remind_list layout: three image views and two
 * text views. The inflate methods build the view tree through DataBindingUtil, and the bind
 * methods wrap an existing one. Variants without a DataBindingComponent use the default component.
 * The protected constructor stores the views a subclass supplies in final fields.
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

public abstract class ItemRemindListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivRemindType;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;

    /**
     * The three image views come first and share a type, as do the two texts, so a swapped
     * argument compiles but points a field at the wrong view.
     */
    protected ItemRemindListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivDelete, ImageView ivRemindType, ImageView ivType, TextView tvContent, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.ivRemindType = ivRemindType;
        this.ivType = ivType;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    /**
     * attachToRoot decides whether the inflated item is added to root or root only supplies its
     * layout parameters.
     */
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id item_remind_list selects the binding DataBindingUtil returns; bindingComponent
     * may be null.
     */
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_remind_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRemindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_remind_list, null, false, bindingComponent);
    }

    public static ItemRemindListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_remind_list, because the layout id picks the binding before the
     * cast.
     */
    public static ItemRemindListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRemindListBinding) bind(bindingComponent, view, R.layout.item_remind_list);
    }
}

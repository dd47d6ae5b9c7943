/*
 * Defines the public shape of a binding for the item_ins_dynamic layout: one ImageView and four
 * TextViews, set once in the constructor and exposed as final fields. The class is abstract, so
 * instances come only from the static inflate and bind methods, which hand the layout id to
 * DataBindingUtil and return the binding it creates.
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

/**
 * Subclasses supply the five views in constructor order and add the rebind logic.
 */
public abstract class ItemInsDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIns;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvClick;
    @NonNull
    public final TextView tvInsName;
    @NonNull
    public final TextView tvTime;

    /**
     * The arguments are stored as given, with no null check, despite the NonNull annotations on
     * the fields.
     */
    protected ItemInsDynamicBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivIns
        , TextView tvCheck
        , TextView tvClick
        , TextView tvInsName
        , TextView tvTime
    ) {
        // localFieldCount tells the base class how many observable fields a subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.ivIns = ivIns;
        this.tvCheck = tvCheck;
        this.tvClick = tvClick;
        this.tvInsName = tvInsName;
        this.tvTime = tvTime;
    }
    @NonNull
    public static ItemInsDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The returned object is whatever binding DataBindingUtil builds for item_ins_dynamic,
        // typed as this abstract class.
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_dynamic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view
        // somewhere itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_dynamic, null, false, bindingComponent);
    }
    public static ItemInsDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInsDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast only holds for a view inflated from item_ins_dynamic.
        return (ItemInsDynamicBinding)bind(bindingComponent, view, R.layout.item_ins_dynamic);
    }
}

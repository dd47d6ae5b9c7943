/*
 * Exposes the four UIMenuView rows of ft_layout_tree_detail as typed final fields and provides the
 * static factories for them. Each inflate overload ends in DataBindingUtil.inflate with that
 * layout id, and each bind overload ends in ViewDataBinding.bind. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead. A concrete subclass
 * resolves the rows from the view tree and hands them to the protected constructor in alphabetical
 * field order.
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
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class TreeDetailLayoutBinding extends ViewDataBinding {
    /**
     * Row views from the layout, fixed at construction. The class has no variable setters, so
     * callers fill the rows' content themselves.
     */
    @NonNull
    public final UIMenuView itemActivateCount;
    @NonNull
    public final UIMenuView itemCreateTime;
    @NonNull
    public final UIMenuView itemCreator;
    @NonNull
    public final UIMenuView itemMemberCount;

    /**
     * The argument order must match the field order. Swapping two UIMenuView arguments still
     * compiles but wires the wrong row to the wrong field.
     */
    protected TreeDetailLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , UIMenuView itemActivateCount
        , UIMenuView itemCreateTime
        , UIMenuView itemCreator
        , UIMenuView itemMemberCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemActivateCount = itemActivateCount;
        this.itemCreateTime = itemCreateTime;
        this.itemCreator = itemCreator;
        this.itemMemberCount = itemMemberCount;
    }
    /**
     * Forwards with the default component. A non-null root provides layout params and, when
     * attachToRoot is true, receives the inflated view.
     */
    @NonNull
    public static TreeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_tree_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root is detached and the caller decides where it
     * goes.
     */
    @NonNull
    public static TreeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_tree_detail, null, false, bindingComponent);
    }
    public static TreeDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of ft_layout_tree_detail. The component passed here
     * reaches the framework unchanged.
     */
    public static TreeDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreeDetailLayoutBinding)bind(bindingComponent, view, R.layout.ft_layout_tree_detail);
    }
}

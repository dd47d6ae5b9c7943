/*
 * Exposes three TextViews of ft_item_tree_user_work (tvContent, tvEdit and tvTitle) as typed final
 * fields, and provides the static ways to create or attach the binding. Every inflate overload
 * reaches DataBindingUtil.inflate with that layout id, and every bind overload reaches
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the three views to the protected constructor in alphabetical order.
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
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public abstract class TreeUserWorkBinding extends ViewDataBinding {
    /**
     * Body text view, assigned once.
     */
    @NonNull
    public final TextView tvContent;
    /**
     * Text view that callers may wire a click handler to. No listener is set here.
     */
    @NonNull
    public final TextView tvEdit;
    /**
     * Heading text view, assigned once.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * All three parameters are TextView, so the compiler cannot catch a reordered call. The order
     * must stay content, edit, title to match the fields.
     */
    protected TreeUserWorkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvContent
        , TextView tvEdit
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static TreeUserWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that the three-argument form forwards to. root and attachToRoot reach the inflater
     * unchanged.
     */
    @NonNull
    public static TreeUserWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_tree_user_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent, so the caller attaches the result, for example once per
     * list row.
     */
    @NonNull
    public static TreeUserWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_tree_user_work, null, false, bindingComponent);
    }
    public static TreeUserWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of ft_item_tree_user_work.
     */
    public static TreeUserWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreeUserWorkBinding)bind(bindingComponent, view, R.layout.ft_item_tree_user_work);
    }
}

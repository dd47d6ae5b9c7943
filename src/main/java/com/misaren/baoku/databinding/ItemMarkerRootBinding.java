/*
 * Gives typed access to nine child views of the item_marker_root layout, so callers read them as
 * fields instead of looking each one up by id. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Every bind overload wraps a view that was already
 * inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor, which stores them once in final fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

/**
 * Instances come only from the concrete subclass through inflate or bind, because only the
 * subclass knows which mapped slot holds which view.
 */
public abstract class ItemMarkerRootBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyTip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes 0 for localFieldCount because nothing observable is tracked. Seven of
     * the view parameters are TextView, so passing two of them in swapped order would still
     * compile and quietly bind the wrong view to a field.
     */
    protected ItemMarkerRootBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView ivLogo, LinearLayout llMoney, TextView textView, TextView tvBrief,
        TextView tvMoney, TextView tvMoneyTip, TextView tvName, TextView tvTime,
        TextView tvTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.ivLogo = ivLogo;
        this.llMoney = llMoney;
        this.textView = textView;
        this.tvBrief = tvBrief;
        this.tvMoney = tvMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMarkerRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarkerRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to the parent as well as returned
        // inside the binding.
        return DataBindingUtil.inflate(inflater, R.layout.item_marker_root, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMarkerRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMarkerRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so LayoutInflater drops the root's layout_ attributes. Use the
        // overload that takes a parent when the view is going into a list or container.
        return DataBindingUtil.inflate(inflater, R.layout.item_marker_root, null, false, bindingComponent);
    }

    public static ItemMarkerRootBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMarkerRootBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of an item_marker_root inflation, since
        // the layout id picks the binding class.
        return (ItemMarkerRootBinding)bind(bindingComponent, view, R.layout.item_marker_root);
    }
}

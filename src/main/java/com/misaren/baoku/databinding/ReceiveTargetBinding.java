/*
 * Gives typed access to the activity_receive_target layout's toolbar, RecyclerView and tip label
 * through final fields. Static factories inflate the layout or bind an existing view. The
 * overloads without a component substitute DataBindingUtil's default and forward to the
 * explicit-component variant, so the layout id lives in exactly two calls. The subclass supplies
 * the view instances through the protected constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ReceiveTargetBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tipText;
    /**
     * The three views arrive already resolved from the inflated hierarchy. The order of the
     * parameters, not their names, decides which field each one lands in.
     */
    protected ReceiveTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomToolbar toolbar, RecyclerView recyclerView, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.tipText = tipText;
    }
    @NonNull
    public static ReceiveTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_receive_target, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReceiveTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReceiveTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_receive_target, null, false, bindingComponent);
    }
    public static ReceiveTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was inflated earlier. The cast holds only when the view comes from
     * activity_receive_target.
     */
    public static ReceiveTargetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ReceiveTargetBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_receive_target);
    }
}

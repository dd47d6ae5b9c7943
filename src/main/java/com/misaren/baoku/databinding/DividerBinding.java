/*
 * Declares the binding type for the item_divider layout, which exposes no child views, and routes
 * every way of creating one through the Android data binding library. The inflate overloads that
 * take no component use the default component and delegate to the overloads that call
 * DataBindingUtil.inflate. The bind overloads attach to a view that is already inflated. The
 * library builds the concrete subclass for the layout's root, not this class.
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

import com.misaren.baoku.R;

public abstract class DividerBinding extends ViewDataBinding {
    /**
     * Only subclasses call this. localFieldCount is the number of observable fields the subclass
     * will watch.
     */
    protected DividerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_divider, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_divider, null, false, bindingComponent);
    }

    public static DividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static DividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DividerBinding) bind(bindingComponent, view, R.layout.item_divider);
    }
}

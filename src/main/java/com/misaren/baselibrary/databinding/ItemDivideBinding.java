/*
 * Typed handle for the item_divide layout, exposing its single divider view along with static
 * factories. The inflate overloads fill in the default DataBindingComponent when none is given and
 * delegate to DataBindingUtil.inflate with R.layout.item_divide. The bind overloads wrap a view
 * that was already inflated from that layout.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baselibrary.R;

/**
 * Base binding for the item_divide layout.
 */
public abstract class ItemDivideBinding extends ViewDataBinding {

    /**
     * The divider is the layout's root view, because the subclass takes it from slot 0 of the
     * mapped bindings.
     */
    @NonNull
    public final View divider;

    protected ItemDivideBinding(DataBindingComponent component, View view, int localFieldCount, View divider) {
        super(component, view, localFieldCount);
        this.divider = divider;
    }

    @NonNull
    public static ItemDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_divide, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDivideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDivideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false returns a detached view whose root layout params are
        // not applied, so the caller must add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_divide, null, false, component);
    }


    public static ItemDivideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemDivideBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view coming from item_divide, since the lookup is keyed by that
        // layout id.
        return (ItemDivideBinding) bind(component, view, R.layout.item_divide);
    }
}

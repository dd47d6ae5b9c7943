/*
 * Typed entry points for the item_map_sign layout, exposing its address TextView as addressView.
 * Each inflate or bind overload passes R.layout.item_map_sign to DataBindingUtil. Shorter
 * overloads fill in the default component, and the parent-less forms pass a null parent with no
 * attaching. The subclass constructor supplies the view it finds in the tree.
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
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemMapSignBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view tree and never reassigned.
     */
    @NonNull
    public final TextView addressView;

    protected ItemMapSignBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView addressView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
    }
    @NonNull
    public static ItemMapSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMapSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_map_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMapSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent, so the root is inflated without parent layout params and must be added
     * by the caller.
     */
    @NonNull
    public static ItemMapSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_map_sign, null, false, bindingComponent);
    }
    public static ItemMapSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from item_map_sign.
     */
    public static ItemMapSignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMapSignBinding)bind(bindingComponent, view, R.layout.item_map_sign);
    }
}

/*
 * Provides static inflate and bind factories for the item_main_my_top layout without exposing any
 * view fields. The inflate overloads end in DataBindingUtil.inflate and the bind overloads in
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filling in a missing component.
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

public abstract class ItemMainMyTopBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; since no fields are declared, callers reach the views
     * through getRoot().
     */
    protected ItemMainMyTopBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ItemMainMyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainMyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_my_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainMyTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainMyTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and lacks
        // container layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_my_top, null, false, bindingComponent);
    }
    public static ItemMainMyTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainMyTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_main_my_top.
        return (ItemMainMyTopBinding)bind(bindingComponent, view, R.layout.item_main_my_top);
    }
}

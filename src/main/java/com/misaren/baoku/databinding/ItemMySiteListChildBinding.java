/*
 * Exposes the name, role and subscribe text views of the item_my_site_list_child layout as final
 * fields. Inflate overloads call DataBindingUtil.inflate with that layout id. Bind overloads
 * attach to an existing view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the three views to the
 * protected constructor, which assigns each field once.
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

public abstract class ItemMySiteListChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvSubscribe;

    /**
     * All three views are TextView, so the order tvName, tvRole, tvSubscribe is the only thing
     * keeping each view in its own field.
     */
    protected ItemMySiteListChildBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tvName, TextView tvRole, TextView tvSubscribe) {
        super(bindingComponent, root_, localFieldCount);
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvSubscribe = tvSubscribe;
    }

    @NonNull
    public static ItemMySiteListChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMySiteListChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated root is added to the parent too.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_site_list_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMySiteListChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMySiteListChildBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are dropped by LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_site_list_child, null, false, bindingComponent);
    }

    public static ItemMySiteListChildBinding bind(@NonNull View view) {
        // Default-component shortcut for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMySiteListChildBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for the root view of an item_my_site_list_child inflation.
        return (ItemMySiteListChildBinding)bind(bindingComponent, view, R.layout.item_my_site_list_child);
    }
}

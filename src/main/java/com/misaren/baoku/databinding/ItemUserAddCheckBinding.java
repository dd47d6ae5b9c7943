/*
 * Exposes the manager ImageView and TextView of the user add check item layout as final public
 * fields. It also offers static factories that either inflate that layout or bind to an existing
 * view of it. The four inflate overloads reduce to two DataBindingUtil.inflate calls. The short
 * forms fill in the default component and, where no parent is given, a null parent with
 * attachToRoot set to false.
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

public abstract class ItemUserAddCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivManager;
    @NonNull
    public final TextView tvManager;

    /**
     * A concrete subclass calls this after it has found the views. The base class receives the
     * root and localFieldCount first.
     */
    protected ItemUserAddCheckBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivManager
        , TextView tvManager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivManager = ivManager;
        this.tvManager = tvManager;
    }
    @NonNull
    public static ItemUserAddCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserAddCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id fixes which layout is inflated, and the result is returned as this binding
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.item_user_add_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemUserAddCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserAddCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_user_add_check, null, false, bindingComponent);
    }
    public static ItemUserAddCheckBinding bind(@NonNull View view) {
        // Uses the default component. Pass one to the two-argument form to override it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserAddCheckBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserAddCheckBinding)bind(bindingComponent, view, R.layout.item_user_add_check);
    }
}

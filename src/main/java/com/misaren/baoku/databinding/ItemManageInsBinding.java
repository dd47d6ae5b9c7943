/*
 * Declares the logo image and the name, state and time text views of the item_manage_ins layout as
 * final fields, plus static factories that create the binding. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call DataBindingUtil.inflate for
 * that layout. bind wraps an existing view through ViewDataBinding.bind. The subclass casts its
 * slots and passes them to the protected constructor.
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

public abstract class ItemManageInsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView stateView;
    @NonNull
    public final TextView timeView;

    /**
     * The views arrive in the order logo, name, state, time, matching slots 1 to 4 of the
     * subclass.
     */
    protected ItemManageInsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView logoView
        , TextView nameView
        , TextView stateView
        , TextView timeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
        this.stateView = stateView;
        this.timeView = timeView;
    }
    @NonNull
    public static ItemManageInsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageInsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.item_manage_ins, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemManageInsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManageInsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no container layout params are applied to the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.item_manage_ins, null, false, bindingComponent);
    }
    /**
     * Default-component form of the bind overload below.
     */
    public static ItemManageInsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemManageInsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemManageInsBinding)bind(bindingComponent, view, R.layout.item_manage_ins);
    }
}

/*
 * Declares the divider and name view fields of the item_site_transfer_receive layout, and static
 * methods that inflate that layout or wrap a view already inflated from it. The inflate overloads
 * all end in DataBindingUtil.inflate with this layout id. Those without a component use
 * DataBindingUtil.getDefaultComponent(). TransferReceiveBindingImpl finds the two views and passes
 * them through the protected constructor.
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

public abstract class TransferReceiveBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView name;

    /**
     * divider is typed as a plain View, so the layout may use any view class for it. name must be
     * a TextView.
     */
    protected TransferReceiveBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, View divider, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.name = name;
    }

    @NonNull
    public static TransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the caller's parent and attach choice straight through to
        // DataBindingUtil.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_transfer_receive, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TransferReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, so the caller must place the returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_transfer_receive, null, false, bindingComponent);
    }

    public static TransferReceiveBinding bind(@NonNull View view) {
        // Calls the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferReceiveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind returns the binding for this layout id on the view, and the cast narrows
        // it to TransferReceiveBinding.
        return (TransferReceiveBinding)bind(bindingComponent, view, R.layout.item_site_transfer_receive);
    }
}

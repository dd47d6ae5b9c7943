/*
 * Declares the icon and text view fields of the item_site_transfer_tip_dialog layout, and the
 * static methods that inflate that layout or wrap an already inflated view. Each inflate overload
 * reaches DataBindingUtil.inflate with this layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views through the
 * protected constructor, icon first.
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

public abstract class TransferTipDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    /**
     * Stores the views as final fields in the order icon, text. A subclass must keep this order.
     */
    protected TransferTipDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
    }

    @NonNull
    public static TransferTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root. The view is attached to root only when attachToRoot is true and
        // root is non-null.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_transfer_tip_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TransferTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferTipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Returns a root with no parent. The caller must add it to a container, for example as
        // dialog content.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_transfer_tip_dialog, null, false, bindingComponent);
    }

    public static TransferTipDialogBinding bind(@NonNull View view) {
        // Uses the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferTipDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base call returns the binding for this layout id on the view, and the cast narrows
        // it to TransferTipDialogBinding.
        return (TransferTipDialogBinding)bind(bindingComponent, view, R.layout.item_site_transfer_tip_dialog);
    }
}

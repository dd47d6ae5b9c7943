/*
 * Wraps item_dialog_transfer_plugin, exposing its logo image and name text as public fields for
 * callers to fill. The inflate overloads create a new tree from the layout, and the bind overloads
 * attach to an existing one. Each overload passes the layout id to the data-binding library, which
 * constructs the concrete subclass. When a caller gives no component,
 * DataBindingUtil.getDefaultComponent() stands in.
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

public abstract class ItemDialogTransferPluginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvName;

    /**
     * Receives ivLogo and tvName from the concrete subclass, in the order its scan placed them.
     */
    protected ItemDialogTransferPluginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivLogo
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemDialogTransferPluginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root may be null; attachToRoot then has no parent to attach to, and the tree is returned
     * detached.
     */
    @NonNull
    public static ItemDialogTransferPluginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_transfer_plugin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDialogTransferPluginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with no parent and attachToRoot false, so the root's declared
     * layout parameters are dropped.
     */
    @NonNull
    public static ItemDialogTransferPluginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_transfer_plugin, null, false, bindingComponent);
    }
    public static ItemDialogTransferPluginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only when view is the root of an item_dialog_transfer_plugin tree.
     */
    public static ItemDialogTransferPluginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDialogTransferPluginBinding)bind(bindingComponent, view, R.layout.item_dialog_transfer_plugin);
    }
}

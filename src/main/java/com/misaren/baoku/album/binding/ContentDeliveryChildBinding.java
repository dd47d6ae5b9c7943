/*
 * Exposes the cancel button, state image and name text of the item_content_delivery_child layout
 * as typed fields. A subclass supplies the three views through the protected constructor. The
 * static inflate overloads create the layout through DataBindingUtil, and the bind overloads
 * attach to an already inflated root. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and those without a parent return the view detached.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ContentDeliveryChildBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvName;

    protected ContentDeliveryChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnCancel
        , ImageView ivState
        , TextView tvName
    ) {
        // localFieldCount is forwarded untouched; the implementation below passes 0 because the
        // layout observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.ivState = ivState;
        this.tvName = tvName;
    }
    @NonNull
    public static ContentDeliveryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentDeliveryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_content_delivery_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentDeliveryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentDeliveryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // applied, and the caller must add the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_content_delivery_child, null, false, bindingComponent);
    }
    public static ContentDeliveryChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentDeliveryChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires the view to be the root of an item_content_delivery_child layout.
        return (ContentDeliveryChildBinding)bind(bindingComponent, view, R.layout.item_content_delivery_child);
    }
}

/*
 * Typed handle for the item_pay_type layout, exposing two ImageViews and two TextViews as public
 * final fields. Inflate overloads hand R.layout.item_pay_type to DataBindingUtil, defaulting the
 * component when none is given. The parent-less forms pass a null parent without attaching. Bind
 * overloads wrap an existing view, and the subclass supplies the views to the protected
 * constructor in order.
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

public abstract class ItemPayTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final TextView tip;

    /**
     * Parameters follow the order arrowImage, name, picImage, tip. The subclass passes mapped
     * slots 1 to 4 in this order and casts slots 1 and 3 to ImageView.
     */
    protected ItemPayTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView arrowImage
        , TextView name
        , ImageView picImage
        , TextView tip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.name = name;
        this.picImage = picImage;
        this.tip = tip;
    }
    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent supplies layout params; attachToRoot true also adds the new view to that parent.
     */
    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pay_type, null, false, bindingComponent);
    }
    public static ItemPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from item_pay_type.
     */
    public static ItemPayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPayTypeBinding)bind(bindingComponent, view, R.layout.item_pay_type);
    }
}

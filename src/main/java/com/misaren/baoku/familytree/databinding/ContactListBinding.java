/*
 * Holds the three views of the ft_item_contact_list layout (selectIcon, tvName, tvPhone), obtained
 * by inflating that layout or by binding an existing root. Every inflate overload passes the same
 * layout id to DataBindingUtil.inflate, and the overloads without a component use the default one.
 */
package com.misaren.baoku.familytree.databinding;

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
import com.misaren.baoku.familytree.R;

public abstract class ContactListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;

    /**
     * The subclass passes the views in this order; swapping two of the TextView arguments would
     * compile but wire the wrong views.
     */
    protected ContactListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView selectIcon
        , TextView tvName
        , TextView tvPhone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectIcon = selectIcon;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }
    /**
     * With attachToRoot false, root only supplies layout params; the caller decides when to add
     * the view.
     */
    @NonNull
    public static ContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_contact_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so layout params declared on the root element are not applied at
     * inflation.
     */
    @NonNull
    public static ContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_contact_list, null, false, bindingComponent);
    }
    public static ContactListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated ft_item_contact_list layout for the cast to hold.
     */
    public static ContactListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ContactListBinding)bind(bindingComponent, view, R.layout.ft_item_contact_list);
    }
}

/*
 * Holds the single text view of the ft_item_contact_head_list layout, obtained by inflating the
 * layout or by binding an existing root. Each inflate overload uses the same layout id, and the
 * ones without a component use DataBindingUtil's default.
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
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public abstract class ContactHeadListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLetter;

    /**
     * The subclass supplies tvLetter after looking it up; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ContactHeadListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvLetter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLetter = tvLetter;
    }
    /**
     * With attachToRoot false, root is used only to build layout params and the caller adds the
     * view.
     */
    @NonNull
    public static ContactHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_contact_head_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactHeadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, layout params of the root element are not applied at inflation.
     */
    @NonNull
    public static ContactHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_contact_head_list, null, false, bindingComponent);
    }
    public static ContactHeadListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view is the root of an inflated ft_item_contact_head_list layout.
     */
    public static ContactHeadListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ContactHeadListBinding)bind(bindingComponent, view, R.layout.ft_item_contact_head_list);
    }
}

/*
 * Exposes the edit text and two text views of the item_login_input layout as final fields, and
 * offers static inflate and bind factories for it. Factories without a DataBindingComponent
 * argument delegate to their counterparts with DataBindingUtil.getDefaultComponent(). Every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_login_input.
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
import android.widget.EditText;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemLoginInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes in views already cast from its slot array; this constructor only stores
     * them.
     */
    protected ItemLoginInputBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etInput
        , TextView tvCode
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.tvCode = tvCode;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ItemLoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.item_login_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoginInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoginInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_login_input, null, false, bindingComponent);
    }
    public static ItemLoginInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLoginInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Use this for a view inflated some other way, such as by a plain LayoutInflater, to get
        // its typed handles.
        return (ItemLoginInputBinding)bind(bindingComponent, view, R.layout.item_login_input);
    }
}

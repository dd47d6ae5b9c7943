/*
 * Gives typed access to the views of the dialog_common layout: two plain divider Views and five
 * TextViews, each assigned once in the constructor. The inflate overloads inflate that layout
 * through DataBindingUtil. The bind overloads wrap an already inflated tree. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(). The subclass in this package
 * resolves the views by id and supplies them.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.member.R;

/**
 * Abstract; instances come from inflate or bind, which return the subclass for this layout.
 */
public abstract class CommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    /**
     * Five TextView parameters in a row. The subclass must pass them in exactly this order, since
     * a swap compiles and exchanges the views.
     */
    protected CommonDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View divider, View divider1, TextView tvCancel, TextView tvContent
        , TextView tvSure, TextView tvTip, TextView tvTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.divider1 = divider1;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot false uses root only for layout parameters; true also adds the inflated
        // tree to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view must be placed by the caller.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common, null, false, bindingComponent);
    }
    public static CommonDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonDialogBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Narrows the binding found for R.layout.dialog_common to this type.
        return (CommonDialogBinding)bind(bindingComponent, view, R.layout.dialog_common);
    }
}

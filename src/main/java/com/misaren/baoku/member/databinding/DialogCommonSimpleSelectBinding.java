/*
 * Gives typed handles to the views of the dialog_common_simple_select layout: a RecyclerView, a
 * title text and cancel and confirm texts. The inflate overloads build that layout through
 * DataBindingUtil, either with a parent or standalone, and the bind overloads wrap a view that
 * already holds it. Overloads without a component pass DataBindingUtil's default component, so all
 * of them end in the two-, four- or five-argument library calls. The four view fields are final
 * and are set once, in the constructor.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.misaren.baoku.member.R;

public abstract class DialogCommonSimpleSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
     * views are stored exactly in parameter order, so a subclass must pass them in this order.
     */
    protected DialogCommonSimpleSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView title
        , TextView tvCancel
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static DialogCommonSimpleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonSimpleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_simple_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCommonSimpleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonSimpleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_common_simple_select, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view without inflating anything.
     */
    public static DialogCommonSimpleSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view was inflated from dialog_common_simple_select.
     */
    public static DialogCommonSimpleSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCommonSimpleSelectBinding)bind(bindingComponent, view, R.layout.dialog_common_simple_select);
    }
}

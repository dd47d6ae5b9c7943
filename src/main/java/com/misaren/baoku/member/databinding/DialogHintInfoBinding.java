/*
 * Gives typed handles to the four views of the dialog_hint_info layout: a divider, a hint text, a
 * confirm text and a title text. The inflate overloads create the layout through DataBindingUtil
 * with or without a parent. The bind overloads wrap a view that already holds it. Overloads
 * missing a component pass DataBindingUtil's default one. The fields are final and set once in the
 * constructor.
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

public abstract class DialogHintInfoBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only generic View methods are available on it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are stored in parameter order; a subclass must pass them in this order.
     */
    protected DialogHintInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView tvHint
        , TextView tvSure
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.tvHint = tvHint;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static DialogHintInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHintInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_hint_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHintInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogHintInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_hint_info, null, false, bindingComponent);
    }
    public static DialogHintInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from dialog_hint_info.
     */
    public static DialogHintInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogHintInfoBinding)bind(bindingComponent, view, R.layout.dialog_hint_info);
    }
}

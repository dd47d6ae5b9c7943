/*
 * Holds typed references to the views of the dialog_invite_code layout and builds them either by
 * inflating that layout or by binding an already inflated root. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout id. The overloads without a DataBindingComponent
 * fill in DataBindingUtil's default component. Concrete subclasses supply the views through the
 * protected constructor.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class VerifyCodeDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final ImageView ivCodeHint;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the eight views already looked up by a subclass and stores them unchanged;
     * localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields with
     * it.
     */
    protected VerifyCodeDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View divider
        , EditText etInviteCode
        , ImageView ivCodeHint
        , TextView tvHint
        , TextView tvHint1
        , TextView tvSkip
        , TextView tvSure
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.etInviteCode = etInviteCode;
        this.ivCodeHint = ivCodeHint;
        this.tvHint = tvHint;
        this.tvHint1 = tvHint1;
        this.tvSkip = tvSkip;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    /**
     * Inflates against root; with attachToRoot false, root only supplies layout params and the
     * caller adds the view itself.
     */
    @NonNull
    public static VerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_invite_code, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so layout params declared on the root element are not applied until
     * the view is added somewhere.
     */
    @NonNull
    public static VerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerifyCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_invite_code, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated dialog_invite_code layout, since the result is cast
     * to this type.
     */
    public static VerifyCodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VerifyCodeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VerifyCodeDialogBinding)bind(bindingComponent, view, R.layout.dialog_invite_code);
    }
}

/*
 * Gives typed access to the six views of the ft_dialog_invate layout: an area-code label, cancel,
 * confirm and contact buttons, a phone input and its label. Static inflate and bind helpers all
 * reach DataBindingUtil with that layout id, substituting DataBindingUtil.getDefaultComponent()
 * where no component is given. A concrete subclass locates the views and passes them to the
 * constructor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public abstract class InviteDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView areaCodeText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button contactButton;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView phoneLabel;

    /**
     * The six views arrive in positional order, and three of them are Buttons, so a subclass that
     * swaps cancelButton, confirmButton and contactButton would still compile yet wire the wrong
     * widgets.
     */
    protected InviteDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView areaCodeText
        , Button cancelButton
        , Button confirmButton
        , Button contactButton
        , EditText phoneInput
        , TextView phoneLabel
    ) {
        // localFieldCount is passed through to ViewDataBinding before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.areaCodeText = areaCodeText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contactButton = contactButton;
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
    }
    @NonNull
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_invate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the dialog content is returned detached and the caller
        // decides where it goes.
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_invate, null, false, bindingComponent);
    }
    public static InviteDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root of an inflated ft_dialog_invate layout; the result is cast to this class.
     */
    public static InviteDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InviteDialogBinding)bind(bindingComponent, view, R.layout.ft_dialog_invate);
    }
}

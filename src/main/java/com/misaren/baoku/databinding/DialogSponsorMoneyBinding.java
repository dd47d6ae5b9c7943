/*
 * Gives typed access to the views of the dialog_sponsor_money layout: two TextViews used as
 * leftButton and rightButton, and an EditText, moneyInput, for the entered amount. Code that shows
 * the dialog gets an instance from an inflate overload, or from a bind overload when the view
 * already exists. Both routes go through DataBindingUtil with the dialog_sponsor_money layout id,
 * and a concrete subclass fills the three final fields in its constructor.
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

public abstract class DialogSponsorMoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftButton;
    @NonNull
    public final TextView rightButton;
    @NonNull
    public final EditText moneyInput;


    /**
     * Parameter position decides which view each field receives: left button, right button, then
     * the money input.
     */
    protected DialogSponsorMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView leftButton
        , TextView rightButton
        , EditText moneyInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.moneyInput = moneyInput;
    }
    @NonNull
    public static DialogSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component to the call. Whether the view joins root depends only
        // on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed here, so every inflate overload produces the same view tree.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_sponsor_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant that supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the caller is responsible for adding the returned
        // view to a window or container.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_sponsor_money, null, false, bindingComponent);
    }
    /**
     * Reuses a view that was already inflated from dialog_sponsor_money.
     */
    public static DialogSponsorMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSponsorMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The result of the lookup for this layout id is cast to this binding type.
        return (DialogSponsorMoneyBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.dialog_sponsor_money);
    }


}

/*
 * Holds typed references to the seventeen views of the activity_regist_phone layout. These include
 * the toolbar, three rows (country, phone, password), the user-name and password inputs, the
 * send-code text, the agreement checkbox, the submit button, two divider views and several labels.
 * The static inflate methods build the layout, optionally under a parent. The bind methods attach
 * to a tree that already exists. Overloads without a component use DataBindingUtil's default and
 * delegate, so the layout id appears only in the two terminal calls. A subclass finds the views
 * and passes them in through the constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class RegistPhoneBinding extends ViewDataBinding {
    /**
     * Plain View, like pwdDivider below, so only generic properties such as visibility can be
     * changed through it.
     */
    @NonNull
    public final View phoneDivider;
    @NonNull
    public final View pwdDivider;
    @NonNull
    public final TextView tipCountryCode;
    @NonNull
    public final TextView tipPhone;
    @NonNull
    public final TextView tipPwd;
    /**
     * Held as a TextView rather than a Button, so any click handling on it is attached by the
     * caller.
     */
    @NonNull
    public final TextView sendSmsCodeText;
    @NonNull
    public final Button submitButton;
    /**
     * An AppCompatCheckBox, so isChecked() gives the current state of the agreement box.
     */
    @NonNull
    public final AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final EditText pwdInput;
    @NonNull
    public final EditText userNameInput;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final LinearLayout countryRow;
    @NonNull
    public final LinearLayout phoneRow;
    @NonNull
    public final LinearLayout pwdRow;
    @NonNull
    public final TextView countryTipText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView tipText;
    /**
     * Seventeen views are passed positionally. The subclass must list its array slots in this same
     * order, because a swap between two TextView parameters would not fail the cast and would
     * silently wire the wrong view.
     */
    protected RegistPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View phoneDivider, View pwdDivider, TextView tipCountryCode, TextView tipPhone, TextView tipPwd, TextView sendSmsCodeText, Button submitButton, AppCompatCheckBox agreeCheckBox, EditText pwdInput, EditText userNameInput, CustomToolbar toolbar, LinearLayout countryRow, LinearLayout phoneRow, LinearLayout pwdRow, TextView countryTipText, TextView countryText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneDivider = phoneDivider;
        this.pwdDivider = pwdDivider;
        this.tipCountryCode = tipCountryCode;
        this.tipPhone = tipPhone;
        this.tipPwd = tipPwd;
        this.sendSmsCodeText = sendSmsCodeText;
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.pwdInput = pwdInput;
        this.userNameInput = userNameInput;
        this.toolbar = toolbar;
        this.countryRow = countryRow;
        this.phoneRow = phoneRow;
        this.pwdRow = pwdRow;
        this.countryTipText = countryTipText;
        this.countryText = countryText;
        this.tipText = tipText;
    }
    @NonNull
    public static RegistPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_regist_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegistPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_regist_phone, null, false, bindingComponent);
    }
    /**
     * Uses DataBindingUtil's default component, which may be null when none has been set.
     */
    public static RegistPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated; the cast assumes it is the activity_regist_phone
     * root.
     */
    public static RegistPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RegistPhoneBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_regist_phone);
    }
}

/*
 * Holds typed references to the activity_modify_login_pwd views: a submit Button, a CustomToolbar
 * and two EditTexts for an old value and a new value. A subclass resolves the views and passes
 * them to the protected constructor, which stores them in argument order. The inflate overloads
 * supply DataBindingUtil's default component when none is passed, and either attach to a given
 * parent or inflate detached. bind wraps a view that was already inflated from the same layout.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.misaren.baoku.R;

public abstract class ModifyLoginPwdActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    @NonNull
    public final EditText tvNewValue;
    @NonNull
    public final EditText tvOldValue;
    /**
     * tvNewValue comes before tvOldValue, and both are EditText, so the compiler cannot catch a
     * swap. A subclass must pass them in this order or each field will hold the other input.
     */
    protected ModifyLoginPwdActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSubmit
        , com.misaren.baselibrary.view.CustomToolbar toolbar
        , EditText tvNewValue
        , EditText tvOldValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.toolbar = toolbar;
        this.tvNewValue = tvNewValue;
        this.tvOldValue = tvOldValue;
    }

    @NonNull
    public static ModifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_login_pwd, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ModifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyLoginPwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation with no parent; the caller adds the root to a hierarchy itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modify_login_pwd, null, false, bindingComponent);
    }
    public static ModifyLoginPwdActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyLoginPwdActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes that view is the root of an activity_modify_login_pwd inflation.
        return (ModifyLoginPwdActivityBinding)bind(bindingComponent, view, R.layout.activity_modify_login_pwd);
    }
}

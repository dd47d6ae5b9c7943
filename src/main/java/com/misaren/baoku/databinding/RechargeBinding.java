/*
 * Exposes the views of the activity_recharge layout as final fields: the toolbar, the balance and
 * unit labels, the amount EditText, a divider, a tip label and two payment-option labels. The
 * static inflate overloads create the layout, with or without a parent, and the bind overloads
 * wrap an existing view tree. Overloads lacking a component fill in DataBindingUtil's default, so
 * each chain ends in a single call that names activity_recharge. A subclass resolves the views and
 * passes them in through the constructor.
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

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class RechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipBalance;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Declared as a plain View rather than a widget subclass, so only generic View operations are
     * available through it.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView alipayText;
    /**
     * The only editable field here; callers read the entered amount from it.
     */
    @NonNull
    public final EditText moneyInput;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView wechatPayText;
    /**
     * The eight views must arrive in exactly this parameter order. The subclass passes them from
     * array slots whose order differs from this list.
     */
    protected RechargeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tipBalance, CustomToolbar toolbar, View line, TextView alipayText, EditText moneyInput, TextView tipText, TextView unitText, TextView wechatPayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipBalance = tipBalance;
        this.toolbar = toolbar;
        this.line = line;
        this.alipayText = alipayText;
        this.moneyInput = moneyInput;
        this.tipText = tipText;
        this.unitText = unitText;
        this.wechatPayText = wechatPayText;
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_recharge, null, false, bindingComponent);
    }
    public static RechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view that was already inflated. The cast assumes that view is the
     * activity_recharge root.
     */
    public static RechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RechargeBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_recharge);
    }
}

/*
 * Declares the binding type for the item_donate_detail layout and exposes its date, money and name
 * text views as final fields that callers can set directly. The inflate overloads use the
 * library's default component when the caller passes none, and they end in
 * DataBindingUtil.inflate, either into a parent or detached. The bind overloads wrap a view that
 * was already inflated from this layout. The subclass constructor hands in the views after the
 * library maps the layout, so each field is assigned once.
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
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class DonateDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;

    /**
     * The three views arrive in date, money, name order. Subclasses must pass them in that order
     * whatever their slot numbers are.
     */
    protected DonateDetailBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvDate, TextView tvMoney, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvDate = tvDate;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    @NonNull
    public static DonateDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DonateDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_donate_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DonateDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DonateDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_donate_detail, null, false, bindingComponent);
    }

    public static DonateDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static DonateDetailBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DonateDetailBinding2) bind(bindingComponent, view, R.layout.item_donate_detail);
    }
}

/*
 * Holds typed handles for the fifteen views of the activity_pay_type layout: text views, separator
 * lines, an image, a RelativeLayout and a CustomToolbar. None of them is an included binding, so
 * nothing is registered as contained and the handles are plain assignments. The static inflate and
 * bind methods use this layout id. PayTypeBindingImpl finds each view by id and passes them up in
 * constructor order.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class PayTypeBinding extends android.databinding.ViewDataBinding {

    /**
     * The handle names differ from the view ids they come from. For example, tipBalance is the
     * view with id TipBalance, and money is the view with id tvMoney, as the slot mapping in
     * PayTypeBindingImpl shows.
     */
    @NonNull
    public final TextView tipBalance;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView boxIcon;
    @NonNull
    public final RelativeLayout boxLayout;
    /**
     * line1 is the view with id line, stored in slot 5.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    /**
     * lineCenter is the view with id line_center, stored in slot 9.
     */
    @NonNull
    public final View lineCenter;
    @NonNull
    public final TextView boxLabel;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView payAliText;
    @NonNull
    public final TextView payWxText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView totalBoxText;
    @NonNull
    public final TextView unitText;

    /**
     * The parameters are positional and are not in layout order. PayTypeBindingImpl must pass each
     * slot in this exact sequence, or a handle would point at the wrong view or a cast would fail.
     */
    protected PayTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tipBalance, CustomToolbar toolbar, ImageView boxIcon
        , RelativeLayout boxLayout, View line1, View line2
        , View line3, View lineCenter, TextView boxLabel
        , TextView money, TextView payAliText, TextView payWxText
        , TextView tipText, TextView totalBoxText, TextView unitText
    ) {
        // PayTypeBindingImpl passes localFieldCount 0 because this layout observes nothing.
        super(bindingComponent, root_, localFieldCount);
        this.tipBalance = tipBalance;
        this.toolbar = toolbar;
        this.boxIcon = boxIcon;
        this.boxLayout = boxLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineCenter = lineCenter;
        this.boxLabel = boxLabel;
        this.money = money;
        this.payAliText = payAliText;
        this.payWxText = payWxText;
        this.tipText = tipText;
        this.totalBoxText = totalBoxText;
        // Only assignments are made. No handle is an included binding, so setContainedBinding is
        // not needed.
        this.unitText = unitText;
    }
    @NonNull
    public static PayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_pay_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root and attachToRoot false give a detached view with no parent layout parameters
        // applied.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_pay_type, null, false, bindingComponent);
    }
    public static PayTypeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PayTypeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for this layout id on the view, and the result is
        // cast to this type.
        return (PayTypeBinding)bind(bindingComponent, view, R.layout.activity_pay_type);
    }
}

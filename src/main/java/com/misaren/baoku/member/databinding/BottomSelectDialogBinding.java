/*
 * Gives typed access to the views of the dialog_bottom_select layout: a plain View named bgTop,
 * one NumberPickerView and three TextView fields, each assigned once in the constructor. The
 * inflate overloads inflate that layout through DataBindingUtil. The bind overloads wrap an
 * already inflated tree. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(). The subclass in this package resolves the views and
 * passes them in.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Abstract; instances come from inflate or bind, which build the subclass for this layout.
 */
public abstract class BottomSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final View bgTop;
    @NonNull
    public final NumberPickerView npv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    /**
     * This parameter order fixes the order in which the subclass passes views. Reordering the
     * three TextView parameters still compiles but swaps which view each field holds.
     */
    protected BottomSelectDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View bgTop, NumberPickerView npv, TextView tvCancel, TextView tvSure
        , TextView tvTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.bgTop = bgTop;
        this.npv = npv;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller decides where the returned root
        // view goes.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_select, null, false, bindingComponent);
    }
    public static BottomSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSelectDialogBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Narrows the result found for R.layout.dialog_bottom_select to this type.
        return (BottomSelectDialogBinding)bind(bindingComponent, view, R.layout.dialog_bottom_select);
    }
}

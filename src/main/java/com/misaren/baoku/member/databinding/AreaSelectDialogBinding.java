/*
 * Gives typed access to the views of the dialog_area_select_ layout: three NumberPickerView fields
 * and two TextView fields, each assigned once in the constructor. The static inflate overloads
 * inflate that layout through DataBindingUtil. The bind overloads wrap a view tree that is already
 * inflated. Overloads that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent()
 * instead. The concrete subclass in this package finds the actual views and passes them to the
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Abstract, so instances come from inflate or bind rather than from callers constructing one
 * directly.
 */
public abstract class AreaSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final NumberPickerView npShen;
    @NonNull
    public final NumberPickerView npShi;
    @NonNull
    public final NumberPickerView npXian;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0, and
     * its onFieldChange never reports a change.
     */
    protected AreaSelectDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , NumberPickerView npShen, NumberPickerView npShi, NumberPickerView npXian
        , TextView tvCancel, TextView tvConfirm) {
        super(bindingComponent, root_, localFieldCount);
        this.npShen = npShen;
        this.npShi = npShi;
        this.npXian = npXian;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
    @NonNull
    public static AreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // not added to it; with true it is added.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_area_select_, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AreaSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view has no parent and the caller
        // must place it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_area_select_, null, false, bindingComponent);
    }
    public static AreaSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AreaSelectDialogBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Narrows the ViewDataBinding found for R.layout.dialog_area_select_ to this type.
        return (AreaSelectDialogBinding)bind(bindingComponent, view, R.layout.dialog_area_select_);
    }
}

/*
 * Gives typed access to the views of the dialog_select_school_type layout: a NumberPickerView and
 * two TextViews, cancelText and confirmText. The inflate overloads create the layout, and the bind
 * overloads attach to an existing root view. Each path resolves the layout id and delegates to
 * DataBindingUtil, which returns a concrete subclass with the three final fields already assigned.
 * The picker type comes from the cn.carbswang numberpickerview library, so any layout change must
 * keep a view of that type in the matching slot.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public abstract class DialogSelectSchoolTypeBinding extends ViewDataBinding {
    @NonNull
    public final NumberPickerView numberPicker;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;


    /**
     * The three views are matched by parameter position, so a subclass must supply the picker
     * first, then cancel, then confirm.
     */
    protected DialogSelectSchoolTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NumberPickerView numberPicker
        , TextView cancelText
        , TextView confirmText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberPicker = numberPicker;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }
    @NonNull
    public static DialogSelectSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component. A null root means no layout parameters are applied,
        // whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the returned binding's root view is already a child of root.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_select_school_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectSchoolTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant without a parent, for callers such as dialogs that place the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectSchoolTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent and false attach flag leave the returned view unattached and without
        // parent layout parameters.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_select_school_type, null, false, bindingComponent);
    }
    /**
     * Uses an already inflated dialog_select_school_type view rather than inflating a new one.
     */
    public static DialogSelectSchoolTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectSchoolTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding looked up for this layout id to this type.
        return (DialogSelectSchoolTypeBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.dialog_select_school_type);
    }


}

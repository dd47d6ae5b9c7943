/*
 * Gives typed access to the views of the dialog_alarm_voice_time_setting layout: cancel and save
 * buttons, a start and an end NumberPickerView, and a hint text. Static inflate overloads build
 * the layout and its binding, and bind wraps a view already inflated from it. The overloads that
 * take no DataBindingComponent substitute DataBindingUtil.getDefaultComponent(). The library
 * supplies the concrete subclass, which locates the views and passes them into the protected
 * constructor.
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
import android.widget.Button;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.R;

public abstract class DialogAlarmVoiceTimeSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btCancel;
    @NonNull
    public final Button btSave;
    @NonNull
    public final NumberPickerView pickerEnd;
    @NonNull
    public final NumberPickerView pickerStart;
    @NonNull
    public final TextView tvHint;

    /**
     * Stores the views handed over by the concrete subclass. The fields are final, so each
     * reference is set only here. _localFieldCount tells ViewDataBinding how many observable
     * fields to track.
     */
    protected DialogAlarmVoiceTimeSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btCancel, Button btSave, NumberPickerView pickerEnd, NumberPickerView pickerStart, TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSave = btSave;
        this.pickerEnd = pickerEnd;
        this.pickerStart = pickerStart;
        this.tvHint = tvHint;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root or only takes its layout
     * parameters.
     */
    @NonNull
    public static DialogAlarmVoiceTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path reaches this overload, which names
     * R.layout.dialog_alarm_voice_time_setting for DataBindingUtil.
     */
    @NonNull
    public static DialogAlarmVoiceTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_alarm_voice_time_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds the dialog content detached, with no parent, so it can be handed to a dialog that
     * owns its own window.
     */
    @NonNull
    public static DialogAlarmVoiceTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlarmVoiceTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_alarm_voice_time_setting, null, false, bindingComponent);
    }
    /**
     * Uses the default component to wrap an already inflated view.
     */
    public static DialogAlarmVoiceTimeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlarmVoiceTimeSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the general ViewDataBinding returned for this layout id.
        return (DialogAlarmVoiceTimeSettingBinding)bind(bindingComponent, view, R.layout.dialog_alarm_voice_time_setting);

    }


}

/*
 * Exposes the views of the activity_remind_edit layout as public fields: a toolbar, hour and
 * minute NumberPickerView pickers, the audio and repeat rows with their labels, a title label and
 * a vibrate switch. Callers can then reach them without lookups. The constructor only stores
 * references that a subclass has already located. The static inflate overloads build the view tree
 * through DataBindingUtil with this layout id, and the bind overloads attach a binding to a view
 * that already holds the layout. Overloads without a DataBindingComponent fill in
 * DataBindingUtil's default component before delegating, so each pair ends in the same call.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityRemindEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final NumberPickerView hourPicker;
    @NonNull
    public final NumberPickerView minutePicker;
    @NonNull
    public final LinearLayout audioLayout;
    @NonNull
    public final LinearLayout repeatLayout;
    @NonNull
    public final SwitchCompat vibrateSwitch;
    @NonNull
    public final TextView tvAudio;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvTitle;
    /**
     * Receives views the subclass has already located and keeps them. localFieldCount is passed
     * through to ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ActivityRemindEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , CustomToolbar toolbar
        , NumberPickerView hourPicker
        , NumberPickerView minutePicker
        , LinearLayout audioLayout
        , LinearLayout repeatLayout
        , SwitchCompat vibrateSwitch
        , TextView tvAudio
        , TextView tvRepeat
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.audioLayout = audioLayout;
        this.repeatLayout = repeatLayout;
        this.vibrateSwitch = vibrateSwitch;
        this.tvAudio = tvAudio;
        this.tvRepeat = tvRepeat;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityRemindEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemindEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root. If it
        // is false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_remind_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRemindEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRemindEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_remind_edit, null, false, bindingComponent);
    }
    public static ActivityRemindEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRemindEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding through the base class for the activity_remind_edit layout id and
        // narrows the result to this type.
        return (ActivityRemindEditBinding)bind(bindingComponent, view, R.layout.activity_remind_edit);
    }
}

/*
 * Gives the settings screen's Switch and eight TextViews as typed, final fields. The binding for
 * the activity_setting layout is created either by inflating it or by wrapping an existing view.
 * The four inflate overloads and two bind overloads fill in DataBindingUtil's default component
 * when none is passed, then end in one call carrying the activity_setting layout id. The
 * constructor stores the nine views in the order they are passed, and a subclass must follow that
 * order.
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
import android.widget.Switch;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final Switch switchWifi;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvBlackList;
    @NonNull
    public final TextView tvCheckVersion;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvClearChat;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvUpdatePass;
    @NonNull
    public final TextView tvVersionHistory;

    /**
     * Parameter order is the contract: ActivitySettingBindingImpl passes slots 1 to 9 in exactly
     * this sequence, so reordering either side swaps views between fields.
     */
    protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Switch switchWifi
        , TextView tvAboutUs
        , TextView tvBlackList
        , TextView tvCheckVersion
        , TextView tvClear
        , TextView tvClearChat
        , TextView tvLogout
        , TextView tvUpdatePass
        , TextView tvVersionHistory
    ) {
        super(bindingComponent, root, localFieldCount);
        this.switchWifi = switchWifi;
        this.tvAboutUs = tvAboutUs;
        this.tvBlackList = tvBlackList;
        this.tvCheckVersion = tvCheckVersion;
        this.tvClear = tvClear;
        this.tvClearChat = tvClearChat;
        this.tvLogout = tvLogout;
        this.tvUpdatePass = tvUpdatePass;
        this.tvVersionHistory = tvVersionHistory;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root before
        // the binding is returned.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_setting and casts the result to this type.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}

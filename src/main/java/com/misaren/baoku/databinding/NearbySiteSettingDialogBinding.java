/*
 * Holds typed references to the views of dialog_nearby_site_setting: a divider, two RecyclerViews
 * and two tip texts. The inflate and bind overloads all call DataBindingUtil with that layout id,
 * which returns the concrete binding as this type. The constructor only stores the views it is
 * given.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class NearbySiteSettingDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView typeRecyclerView;
    @NonNull
    public final RecyclerView genderRecyclerView;
    @NonNull
    public final TextView tvTypeTip;
    @NonNull
    public final TextView tvUserTip;

    /**
     * rvType is stored as typeRecyclerView and rvUser as genderRecyclerView. Both are
     * RecyclerViews, so swapping them in a caller still compiles and silently crosses the two
     * lists.
     */
    protected NearbySiteSettingDialogBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, View divider
            , RecyclerView rvType, RecyclerView rvUser, TextView tvTypeTip, TextView tvUserTip
    ) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.typeRecyclerView = rvType;
        this.genderRecyclerView = rvUser;
        this.tvTypeTip = tvTypeTip;
        this.tvUserTip = tvUserTip;
    }

    @NonNull
    public static NearbySiteSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the view joins root or
        // root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbySiteSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_nearby_site_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NearbySiteSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbySiteSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the view comes back unattached and its root layout parameters are not
        // applied.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_nearby_site_setting, null, false, bindingComponent);
    }

    /**
     * Expects the root of a view inflated from dialog_nearby_site_setting.
     */
    public static NearbySiteSettingDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NearbySiteSettingDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on this layout id mapping to this binding type.
        return (NearbySiteSettingDialogBinding) bind(bindingComponent, view, R.layout.dialog_nearby_site_setting);
    }
}

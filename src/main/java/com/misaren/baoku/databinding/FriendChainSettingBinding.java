/*
 * Exposes thirteen views of the activity_friend_chain_setting layout as public final fields: three
 * BorderLinearLayouts, six TextViews, an ImageView, a LinearLayout, a SwitchCompat and the
 * CustomToolbar. Callers get an instance through the static inflate or bind methods, which all
 * reach DataBindingUtil with R.layout.activity_friend_chain_setting. A subclass hands in the views
 * it found through the protected constructor, and after that the fields never change.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FriendChainSettingBinding extends ViewDataBinding {

    /**
     * Parameters follow a fixed order that a subclass must match position by position; for example
     * the fourth argument becomes deleteText and the fifth becomes toolbar. Swapping two TextView
     * arguments would still compile but would wire the wrong views.
     */
    protected FriendChainSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , @NonNull BorderLinearLayout funLayout
            , @NonNull BorderLinearLayout nameLayout
            , @NonNull BorderLinearLayout relateLayout
            , @NonNull TextView deleteText
            , @NonNull CustomToolbar toolbar
            , @NonNull ImageView iconTypeImage
            , @NonNull LinearLayout showLayout
            , @NonNull SwitchCompat showSwitch
            , @NonNull TextView nameText
            , @NonNull TextView nameTipText
            , @NonNull TextView relateText
            , @NonNull TextView relateTipText
            , @NonNull TextView spaceText
    ) {
        // The base constructor runs first, so the fields below are still unset while
        // ViewDataBinding initialises.
        super(bindingComponent, root, localFieldCount);
        this.funLayout = funLayout;
        this.nameLayout = nameLayout;
        this.relateLayout = relateLayout;
        this.deleteText = deleteText;
        this.toolbar = toolbar;
        this.iconTypeImage = iconTypeImage;
        this.showLayout = showLayout;
        this.showSwitch = showSwitch;
        this.nameText = nameText;
        this.nameTipText = nameTipText;
        this.relateText = relateText;
        this.relateTipText = relateTipText;
        this.spaceText = spaceText;
    }

    @NonNull
    public final BorderLinearLayout funLayout;
    @NonNull
    public final BorderLinearLayout nameLayout;
    @NonNull
    public final BorderLinearLayout relateLayout;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView iconTypeImage;
    @NonNull
    public final LinearLayout showLayout;
    @NonNull
    public final SwitchCompat showSwitch;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameTipText;
    @NonNull
    public final TextView relateText;
    @NonNull
    public final TextView relateTipText;
    @NonNull
    public final TextView spaceText;

    @NonNull
    public static FriendChainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
        // unless one was registered through setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendChainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new hierarchy is added to root. With false, root only
        // provides layout parameters, and a null root provides none.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friend_chain_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FriendChainSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FriendChainSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The two-argument form never attaches, so the returned binding's root has no parent until
        // the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_friend_chain_setting, null, false, bindingComponent);
    }

    public static FriendChainSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FriendChainSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_friend_chain_setting.
        return (FriendChainSettingBinding)bind(bindingComponent, view, R.layout.activity_friend_chain_setting);
    }

}

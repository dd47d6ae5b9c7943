/*
 * Exposes the setting view, icon and title of the item_nearby_site_setting layout as final fields.
 * Inflate overloads go through DataBindingUtil.inflate with that layout id. Bind overloads wrap a
 * view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the three views and passes them
 * to the protected constructor, which assigns each field once.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemNearbySiteSettingBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View settingView;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final TextView settingTitle;

    /**
     * Each view parameter has a distinct type (View, ImageView, TextView), so a misordered call
     * fails to compile unless a cast is added.
     */
    protected ItemNearbySiteSettingBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View settingView, ImageView settingIcon, TextView settingTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.settingView = settingView;
        this.settingIcon = settingIcon;
        this.settingTitle = settingTitle;
    }

    @NonNull
    public static ItemNearbySiteSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbySiteSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is attached to the parent as well.
        return DataBindingUtil.inflate(inflater, R.layout.item_nearby_site_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNearbySiteSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbySiteSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so LayoutInflater ignores the root's layout_ attributes.
        return DataBindingUtil.inflate(inflater, R.layout.item_nearby_site_setting, null, false, bindingComponent);
    }

    public static ItemNearbySiteSettingBinding bind(@NonNull View view) {
        // Fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNearbySiteSettingBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of an item_nearby_site_setting inflation.
        return (ItemNearbySiteSettingBinding)bind(bindingComponent, view, R.layout.item_nearby_site_setting);
    }
}

/*
 * Holds two ImageViews, a Space and three TextViews for the item_care_site_setting layout and
 * offers static inflate and bind methods that all end in DataBindingUtil.inflate or
 * ViewDataBinding.bind. Being abstract, it only stores the views a concrete subclass hands to the
 * protected constructor, and the final fields are never reassigned. ItemSiteSelectBinding in this
 * package is such a subclass and fills these fields from views with other ids, so field names and
 * view ids differ there.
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
import android.widget.Space;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemCareSiteSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final Space spaceGap;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvValue;
    /**
     * ItemSiteSelectBinding passes iv_pay, iv_select, space1, tv_album_count, tv_name and tv_role
     * in this parameter order.
     */
    protected ItemCareSiteSettingBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView ivLeft, ImageView ivRight, Space spaceGap, TextView tvTitle, TextView tvSubtitle, TextView tvValue) {
        super(bindingComponent, root_, localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.spaceGap = spaceGap;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ItemCareSiteSettingBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_) {
        // Uses the default component, null unless one was set through DataBindingUtil.
        return inflate(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCareSiteSettingBinding inflate(@NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater_, R.layout.item_care_site_setting, root_, attachToRoot_, bindingComponent);
    }

    @NonNull
    public static ItemCareSiteSettingBinding inflate(@NonNull LayoutInflater inflater_) {
        return inflate(inflater_, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCareSiteSettingBinding inflate(@NonNull LayoutInflater inflater_, @Nullable DataBindingComponent bindingComponent) {
        // Returns a tree with no parent; the caller must attach getRoot() itself.
        return DataBindingUtil.inflate(inflater_, R.layout.item_care_site_setting, null, false, bindingComponent);
    }

    public static ItemCareSiteSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCareSiteSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_care_site_setting.
        return (ItemCareSiteSettingBinding) bind(bindingComponent, view, R.layout.item_care_site_setting);
    }

}

/*
 * Declares typed, non-null handles to the id-carrying views of the activity_create_site layout,
 * plus static factories that inflate that layout or wrap an already inflated view through
 * DataBindingUtil. The class is abstract: CreateSiteBindingImpl walks the inflated tree, finds
 * each view and passes it to the protected constructor in a fixed positional order. After inflate
 * or bind returns, callers read the public fields directly. Each field is final and is set exactly
 * once in the constructor, so it never switches to another view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.BorderTextView;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * Extends ViewDataBinding, which keeps the root view and the rebinding machinery; this layer adds
 * only the view references and the factories tied to one layout.
 */
public abstract class CreateSiteBinding extends ViewDataBinding {
    /**
     * Each BorderLinearLayout field holds the exact view instance found in this binding's own
     * inflated tree, so two bindings of the same layout never share views, and a listener set
     * through one binding affects only its own screen.
     */
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout allSeriesSettingLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout backgroundLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout channelLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout deleteLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout domainLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout fansLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout friendChainLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout genealogyLogoLayout;
    /**
     * Both Group fields are ConstraintLayout groups. A ConstraintLayout Group applies its
     * visibility to every view it references, so changing one of these shows or hides several
     * views at once.
     */
    @NonNull
    public final android.support.constraint.Group groupInheritedMode;
    @NonNull
    public final android.support.constraint.Group groupSetting;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout locationLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout logoLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout managerMemberLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout openLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout pluginLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout rightModeLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout siteNameLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout siteTypeLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout subscriberLayout;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout summaryLayout;
    /**
     * Typed as CustomToolbar from the base library rather than a platform toolbar, so its own
     * methods can be called without a cast.
     */
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar toolbar;
    @NonNull
    public final android.widget.ImageView genealogyLogoImage;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.misaren.baselibrary.view.BorderLinearLayout allSeriesLayout;
    @NonNull
    public final android.widget.LinearLayout memberGroupVisibleLayout;
    /**
     * The ConstraintLayout inside the layout; the outermost root view is kept privately by the
     * subclass and is not among these fields.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout parentLayout;
    @NonNull
    public final android.widget.LinearLayout subsGroupVisibleLayout;
    /**
     * No adapter or layout manager is set on this RecyclerView here. Whoever uses the binding must
     * attach both before the list can show items.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The three SwitchCompat fields expose checked state only through the widgets themselves; this
     * binding keeps no observable copy of that state.
     */
    @NonNull
    public final android.support.v7.widget.SwitchCompat allSeriesSwitch;
    @NonNull
    public final android.support.v7.widget.SwitchCompat memberGroupSwitch;
    @NonNull
    public final android.support.v7.widget.SwitchCompat subsGroupSwitch;
    @NonNull
    public final android.widget.TextView allSeriesText;
    @NonNull
    public final android.widget.TextView backgroundText;
    @NonNull
    public final android.widget.TextView briefText;
    @NonNull
    public final android.widget.TextView channelText;
    @NonNull
    public final android.widget.TextView commonFansText;
    @NonNull
    public final android.widget.TextView coverLimitTipText;
    @NonNull
    public final android.widget.TextView coverTipText;
    @NonNull
    public final android.widget.TextView deleteText;
    @NonNull
    public final android.widget.TextView domainNameText;
    @NonNull
    public final android.widget.TextView friendChainText;
    @NonNull
    public final android.widget.TextView insLocationTipText;
    @NonNull
    public final android.widget.TextView insNameTipText;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView logoText;
    @NonNull
    public final android.widget.TextView memberText;
    @NonNull
    public final android.widget.TextView openText;
    @NonNull
    public final android.widget.TextView paymentSubscriberText;
    @NonNull
    public final android.widget.TextView pluginText;
    @NonNull
    public final android.widget.TextView rightModeText;
    @NonNull
    public final android.widget.TextView siteNameText;
    @NonNull
    public final android.widget.TextView siteTypeText;
    /**
     * summaryText is the only text field typed as BorderTextView; every other text field is a
     * plain TextView.
     */
    @NonNull
    public final com.misaren.baselibrary.view.BorderTextView summaryText;
    @NonNull
    public final android.widget.TextView transferText;

    /**
     * Takes every view as a positional argument in this exact order, which differs from the field
     * declaration order; for example, both Group arguments come after toolbar rather than after
     * genealogyLogoLayout. Many neighbouring parameters share a type, so swapping two of them in
     * the subclass call still compiles but wires a field to the wrong view.
     */
    protected CreateSiteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , BorderLinearLayout allSeriesSettingLayout
            , BorderLinearLayout backgroundLayout
            , BorderLinearLayout channelLayout
            , BorderLinearLayout deleteLayout
            , BorderLinearLayout domainLayout
            , BorderLinearLayout fansLayout
            , BorderLinearLayout friendChainLayout
            , BorderLinearLayout genealogyLogoLayout
            , BorderLinearLayout locationLayout
            , BorderLinearLayout logoLayout
            , BorderLinearLayout managerMemberLayout
            , BorderLinearLayout openLayout
            , BorderLinearLayout pluginLayout
            , BorderLinearLayout rightModeLayout
            , BorderLinearLayout siteNameLayout
            , BorderLinearLayout siteTypeLayout
            , BorderLinearLayout subscriberLayout
            , BorderLinearLayout summaryLayout
            , CustomToolbar toolbar
            , Group groupInheritedMode
            , Group groupSetting
            , ImageView genealogyLogoImage
            , ImageView logoImage
            , BorderLinearLayout allSeriesLayout
            , LinearLayout memberGroupVisibleLayout
            , ConstraintLayout parentLayout
            , LinearLayout subsGroupVisibleLayout
            , RecyclerView recyclerView
            , SwitchCompat allSeriesSwitch
            , SwitchCompat memberGroupSwitch
            , SwitchCompat subsGroupSwitch
            , TextView allSeriesText
            , TextView backgroundText
            , TextView briefText
            , TextView channelText
            , TextView commonFansText
            , TextView coverLimitTipText
            , TextView coverTipText
            , TextView deleteText
            , TextView domainNameText
            , TextView friendChainText
            , TextView insLocationTipText
            , TextView insNameTipText
            , TextView locationText
            , TextView logoText
            , TextView memberText
            , TextView openText
            , TextView paymentSubscriberText
            , TextView pluginText
            , TextView rightModeText
            , TextView siteNameText
            , TextView siteTypeText
            , BorderTextView summaryText
            , TextView transferText) {
        // localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0, so no change listeners are registered.
        super(bindingComponent, root, localFieldCount);
        this.allSeriesSettingLayout = allSeriesSettingLayout;
        this.backgroundLayout = backgroundLayout;
        this.channelLayout = channelLayout;
        this.deleteLayout = deleteLayout;
        this.domainLayout = domainLayout;
        this.fansLayout = fansLayout;
        this.friendChainLayout = friendChainLayout;
        this.genealogyLogoLayout = genealogyLogoLayout;
        this.locationLayout = locationLayout;
        this.logoLayout = logoLayout;
        this.managerMemberLayout = managerMemberLayout;
        this.openLayout = openLayout;
        this.pluginLayout = pluginLayout;
        this.rightModeLayout = rightModeLayout;
        this.siteNameLayout = siteNameLayout;
        this.siteTypeLayout = siteTypeLayout;
        this.subscriberLayout = subscriberLayout;
        this.summaryLayout = summaryLayout;
        this.toolbar = toolbar;
        this.groupInheritedMode = groupInheritedMode;
        this.groupSetting = groupSetting;
        this.genealogyLogoImage = genealogyLogoImage;
        this.logoImage = logoImage;
        this.allSeriesLayout = allSeriesLayout;
        this.memberGroupVisibleLayout = memberGroupVisibleLayout;
        this.parentLayout = parentLayout;
        this.subsGroupVisibleLayout = subsGroupVisibleLayout;
        this.recyclerView = recyclerView;
        this.allSeriesSwitch = allSeriesSwitch;
        this.memberGroupSwitch = memberGroupSwitch;
        this.subsGroupSwitch = subsGroupSwitch;
        this.allSeriesText = allSeriesText;
        this.backgroundText = backgroundText;
        this.briefText = briefText;
        this.channelText = channelText;
        this.commonFansText = commonFansText;
        this.coverLimitTipText = coverLimitTipText;
        this.coverTipText = coverTipText;
        this.deleteText = deleteText;
        this.domainNameText = domainNameText;
        this.friendChainText = friendChainText;
        this.insLocationTipText = insLocationTipText;
        this.insNameTipText = insNameTipText;
        this.locationText = locationText;
        this.logoText = logoText;
        this.memberText = memberText;
        this.openText = openText;
        this.paymentSubscriberText = paymentSubscriberText;
        this.pluginText = pluginText;
        this.rightModeText = rightModeText;
        this.siteNameText = siteNameText;
        this.siteTypeText = siteTypeText;
        this.summaryText = summaryText;
        this.transferText = transferText;
    }

    /**
     * Same as the four-argument form, but uses the process-wide default DataBindingComponent held
     * by DataBindingUtil.
     */
    @NonNull
    public static CreateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates activity_create_site and returns the binding it creates
        // for that layout, typed by inference as CreateSiteBinding. With attachToRoot true, the
        // new tree is added to root; with false, root only supplies layout parameters for the top
        // view.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_create_site, root, attachToRoot, bindingComponent);
    }

    /**
     * Convenience form with no parent that uses the default component.
     */
    @NonNull
    public static CreateSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the top view's layout
        // parameters from the file. The caller must supply parameters when it later adds getRoot()
        // to a container, or use the root as an activity's content view.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_create_site, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_create_site, using the default component.
     */
    public static CreateSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateSiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base class resolves the binding for this view and layout id; the cast assumes the
        // view is the root of an activity_create_site tree.
        return (CreateSiteBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_create_site);
    }
}

/*
 * Holds typed references to the views of the activity_group_detail layout: a submit button, the
 * toolbar, row containers, two switches and several text views. It also holds two nested bindings
 * for included item_weather_user layouts. The subclass's constructor supplies every reference from
 * its mapped bindings array, and this class stores them and registers the two nested bindings as
 * contained. Static factories inflate the layout or bind to an existing view, passing the same
 * layout id to DataBindingUtil and using the default component when none is given.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class GroupDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * A nested binding of an included item_weather_user layout rather than a plain view; the views
     * inside the include are reached through it.
     */
    @NonNull
    public final ItemWeatherUserBinding membersTipItem;
    /**
     * The second included item_weather_user binding, separate from membersTipItem though of the
     * same type.
     */
    @NonNull
    public final ItemWeatherUserBinding managerItem;
    @NonNull
    public final LinearLayout membersTip;
    /**
     * Typed only as View, so anything more specific needs a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout members;
    @NonNull
    public final LinearLayout groupCode;
    @NonNull
    public final LinearLayout groupManager;
    @NonNull
    public final LinearLayout groupMe;
    @NonNull
    public final LinearLayout groupName;
    @NonNull
    public final LinearLayout groupNotice;
    @NonNull
    public final LinearLayout groupType;
    @NonNull
    public final LinearLayout stopTalking;
    /**
     * One of two SwitchCompat fields; the subclass tells them apart only by which array slot it
     * passes in each position.
     */
    @NonNull
    public final SwitchCompat addSwitch;
    @NonNull
    public final SwitchCompat messageSwitch;
    @NonNull
    public final TextView groupMeText;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView groupNoticeText;
    @NonNull
    public final TextView groupNumText;
    @NonNull
    public final TextView groupTypeText;
    @NonNull
    public final TextView stopTalkingText;
    @NonNull
    public final TextView transferText;
    /**
     * Arguments are positional and many share a type, so swapping two LinearLayout or TextView
     * arguments would still compile but wire a view to the wrong field; the subclass's call must
     * follow this exact order.
     */
    protected GroupDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button submitButton, CustomToolbar toolbar, ItemWeatherUserBinding membersTipItem, ItemWeatherUserBinding managerItem, LinearLayout membersTip, View line, LinearLayout members, LinearLayout groupCode, LinearLayout groupManager, LinearLayout groupMe, LinearLayout groupName, LinearLayout groupNotice, LinearLayout groupType, LinearLayout stopTalking, SwitchCompat addSwitch, SwitchCompat messageSwitch, TextView groupMeText, TextView groupNameText, TextView groupNoticeText, TextView groupNumText, TextView groupTypeText, TextView stopTalkingText, TextView transferText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.membersTipItem = membersTipItem;
        // Registers the included binding as contained by this one, so the nested binding's rebind
        // requests go through this parent.
        setContainedBinding(this.membersTipItem);
        this.managerItem = managerItem;
        // Same registration for the second included layout.
        setContainedBinding(this.managerItem);
        this.membersTip = membersTip;
        this.line = line;
        this.members = members;
        this.groupCode = groupCode;
        this.groupManager = groupManager;
        this.groupMe = groupMe;
        this.groupName = groupName;
        this.groupNotice = groupNotice;
        this.groupType = groupType;
        this.stopTalking = stopTalking;
        this.addSwitch = addSwitch;
        this.messageSwitch = messageSwitch;
        this.groupMeText = groupMeText;
        this.groupNameText = groupNameText;
        this.groupNoticeText = groupNoticeText;
        this.groupNumText = groupNumText;
        this.groupTypeText = groupTypeText;
        this.stopTalkingText = stopTalkingText;
        this.transferText = transferText;
    }
    @NonNull
    public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return the layout detached, without a container's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_detail, null, false, bindingComponent);
    }
    public static GroupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from activity_group_detail and casts the library's
        // general result to this class.
        return (GroupDetailBinding)bind(bindingComponent, view, R.layout.activity_group_detail);
    }
}

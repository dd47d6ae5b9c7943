/*
 * Gives typed access to the views of ft_activity_tree_user_info and to four bindings of layouts
 * included inside it. The constructor stores each view and registers each nested binding as
 * contained, so the nested bindings' rebind requests go through this outer binding.
 * FtActivityTreeUserInfoBindingImpl then forwards invalidation, pending checks, lifecycle owner
 * and execution to the four children. The static inflate and bind overloads mirror those of the
 * other bindings in the package and all resolve to the same layout id.
 */
package com.misaren.baoku.familytree.databinding;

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

import com.misaren.baselibrary.view.CustomToolbar;

/**
 * Abstract; the concrete instance comes from the inflate or bind factories.
 */
public abstract class FtActivityTreeUserInfoBinding extends ViewDataBinding {

    
        @NonNull
        public final TextView titleView;
    
        @NonNull
        public final CustomToolbar toolbar;
    
        @NonNull
        public final TextView nameLabel;
    
        /**
         * A nested binding for an included layout, not a plain view; the constructor registers it
         * as contained.
         */
        @NonNull
        public final UserInfoBaseBinding userInfoBase;
    
        @NonNull
        public final LinearLayout listContainer;
    
        /**
         * Holds a UserInfoListBinding; the declared type, not the field name, tells which included
         * layout it wraps.
         */
        @NonNull
        public final UserInfoListBinding interestInfo;
    
        /**
         * Holds a UserInfoInterestBinding. The subclass fills it from the slot given to the
         * ft_layout_user_info_interest include.
         */
        @NonNull
        public final UserInfoInterestBinding userInfoList;
    
        /**
         * A second UserInfoListBinding, filled from the other ft_layout_user_info_list include.
         */
        @NonNull
        public final UserInfoListBinding userInfoExtra;
    
        @NonNull
        public final SwitchCompat liveSwitch;
    
        @NonNull
        public final TextView deleteView;
    
    
    
    /**
     * The subclass must pass views in exactly this parameter order; a swapped argument compiles
     * only when the types match, so a mistake can go unnoticed.
     */
    protected FtActivityTreeUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        , CustomToolbar toolbar
        , TextView nameLabel
        , UserInfoBaseBinding userInfoBase
        , LinearLayout listContainer
        , UserInfoListBinding interestInfo
        , UserInfoInterestBinding userInfoList
        , UserInfoListBinding userInfoExtra
        , SwitchCompat liveSwitch
        , TextView deleteView
    ) {
        super(bindingComponent, root, localFieldCount);
                    this.titleView = titleView;
                    this.toolbar = toolbar;
                    this.nameLabel = nameLabel;
                    this.userInfoBase = userInfoBase;
                    // setContainedBinding makes this binding the container of the child. A rebind
                    // the child requests is then sent to this outer binding instead of being
                    // scheduled on its own.
                    setContainedBinding(this.userInfoBase);
                    this.listContainer = listContainer;
                    this.interestInfo = interestInfo;
                    setContainedBinding(this.interestInfo);
                    this.userInfoList = userInfoList;
                    setContainedBinding(this.userInfoList);
                    this.userInfoExtra = userInfoExtra;
                    setContainedBinding(this.userInfoExtra);
                    this.liveSwitch = liveSwitch;
                    this.deleteView = deleteView;
                        }
    
    @NonNull
    public static FtActivityTreeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtActivityTreeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated binding is inferred as this type, so the layout must resolve to a subclass
        // of it.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FtActivityTreeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FtActivityTreeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root's layout_* params unapplied until
        // the caller adds it to a parent.
        return DataBindingUtil
            .inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info, null, false, bindingComponent);
    }
    public static FtActivityTreeUserInfoBinding bind(@NonNull View view) {
        // Attaches to an already inflated view tree instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FtActivityTreeUserInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the looked-up binding, so the view must have been inflated from
        // ft_activity_tree_user_info.
        return (FtActivityTreeUserInfoBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_activity_tree_user_info);
    }

    
}

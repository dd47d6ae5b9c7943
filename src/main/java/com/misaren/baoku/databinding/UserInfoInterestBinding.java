/*
 * Binds the layout_user_info_interest layout, exposing two FlowRecyclerView lists, two text views,
 * a LinearLayout container and a plain View. The static inflate overloads create the tree through
 * DataBindingUtil, and the bind overloads wrap an existing one. All paths end on
 * R.layout.layout_user_info_interest and use DataBindingUtil.getDefaultComponent() when no
 * component is given. A subclass locates the six views and passes them, in constructor order, to
 * be kept in public final fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.view.FlowRecyclerView;

public abstract class UserInfoInterestBinding extends android.databinding.ViewDataBinding {

    /**
     * Both list fields have the same type, FlowRecyclerView. Which one is flowRecyclerView and
     * which is interestRecycler depends only on the order in which the subclass passes them.
     */
    @NonNull
    public final FlowRecyclerView flowRecyclerView;
    @NonNull
    public final TextView editText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout interestContent;
    /**
     * Typed as plain View, so only View methods such as visibility are available to callers
     * without a cast.
     */
    @NonNull
    public final View interestDivider;
    @NonNull
    public final FlowRecyclerView interestRecycler;

    protected UserInfoInterestBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FlowRecyclerView flowRecyclerView, TextView editText, TextView titleText
        , LinearLayout interestContent, View interestDivider, FlowRecyclerView interestRecycler) {
        // The parent is set up first, and the six fields are assigned only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flowRecyclerView = flowRecyclerView;
        this.editText = editText;
        this.titleText = titleText;
        this.interestContent = interestContent;
        this.interestDivider = interestDivider;
        this.interestRecycler = interestRecycler;
    }

    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout params to the inflated tree.
        return DataBindingUtil.<com.misaren.baoku.databinding.UserInfoInterestBinding>inflate(inflater, com.misaren.baoku.R.layout.layout_user_info_interest, root, attachToRoot, component);
    }
    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // The inflated tree has no parent, so the caller must add it to a hierarchy.
        return DataBindingUtil.<com.misaren.baoku.databinding.UserInfoInterestBinding>inflate(inflater, com.misaren.baoku.R.layout.layout_user_info_interest, null, false, component);
    }
    public static UserInfoInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoInterestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The mapper uses the layout id to build the binding. The cast holds only for views
        // inflated from layout_user_info_interest.
        return (UserInfoInterestBinding)bind(component, view, com.misaren.baoku.R.layout.layout_user_info_interest);
    }
}

/*
 * Holds typed references for the greeting reward layout: a toolbar, an empty-state view, two
 * RecyclerViews, two BorderTextViews and two plain views. The constructor stores each one by
 * position. All static inflate and bind overloads resolve through activity_greeting_reward. They
 * use DataBindingUtil's default component when none is given and inflate detached when no parent
 * is given. The concrete subclass supplies the views from its mapped slots.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderTextView;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.EmptyView;

public abstract class ActivityGreetingRewardBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final EmptyView listEmptyView;
    @NonNull
    public final RecyclerView rvMe;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final BorderTextView tvGreetingMeTip;
    @NonNull
    public final BorderTextView tvMeGreeting;
    @NonNull
    public final View vMe;
    @NonNull
    public final View vOther;
    /**
     * The subclass passes 0 for localFieldCount. It must keep this argument order because each
     * view is stored by position.
     */
    protected ActivityGreetingRewardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , EmptyView listEmptyView
        , RecyclerView rvMe
        , RecyclerView rvOther
        , BorderTextView tvGreetingMeTip
        , BorderTextView tvMeGreeting
        , View vMe
        , View vOther
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.listEmptyView = listEmptyView;
        this.rvMe = rvMe;
        this.rvOther = rvOther;
        this.tvGreetingMeTip = tvGreetingMeTip;
        this.tvMeGreeting = tvMeGreeting;
        this.vMe = vMe;
        this.vOther = vOther;
    }

    @NonNull
    public static ActivityGreetingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is attached to root only when attachToRoot is true, and root may be null.
     */
    @NonNull
    public static ActivityGreetingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_greeting_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGreetingRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ActivityGreetingRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_greeting_reward, null, false, bindingComponent);
    }
    public static ActivityGreetingRewardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view's layout being activity_greeting_reward.
     */
    public static ActivityGreetingRewardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGreetingRewardBinding)bind(bindingComponent, view, R.layout.activity_greeting_reward);
    }

}

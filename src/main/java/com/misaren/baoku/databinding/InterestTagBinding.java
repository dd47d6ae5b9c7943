/*
 * Gives typed access to a FlowRecyclerView and a CustomToolbar in the activity_interest_tag
 * layout, and provides the static entry points that inflate that layout or bind to an existing
 * tree of it. The inflate overloads create new views, and the bind overloads wrap views that
 * already exist. Every path runs through DataBindingUtil or the base class bind, with the default
 * DataBindingComponent filled in when none is given.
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

import com.misaren.baoku.R;
import com.misaren.baoku.member.view.FlowRecyclerView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class InterestTagBinding extends ViewDataBinding {
    @NonNull
    public final FlowRecyclerView flowContainer;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Copies the two views found by the subclass into final fields after the base class is set up.
     */
    protected InterestTagBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FlowRecyclerView flowContainer
        , CustomToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowContainer = flowContainer;
        this.toolbar = toolbar;
    }
    /**
     * With attachToRoot false, a non-null root only provides layout parameters. With true, the new
     * tree is also added under root.
     */
    @NonNull
    public static InterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_interest_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InterestTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The null parent means the new root has no container and no layout parameters from one.
     */
    @NonNull
    public static InterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_interest_tag, null, false, bindingComponent);
    }
    public static InterestTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must come from activity_interest_tag.
     */
    public static InterestTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InterestTagBinding)bind(bindingComponent, view, R.layout.activity_interest_tag);
    }
}

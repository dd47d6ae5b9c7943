/*
 * Exposes the shake screen's two images, user-info container and four text views as typed fields,
 * and builds the binding from the activity_shaking layout. Inflating creates the view tree and the
 * binding together, while binding attaches to a view that already exists. Every overload that
 * lacks a DataBindingComponent takes DataBindingUtil's default before delegating, so a caller
 * passes a component only to override it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ActivityShakingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivShake;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShakeTip;
    @NonNull
    public final TextView tvShakeTipTop;

    /**
     * The seven views come in a fixed order, which ActivityShakingBindingImpl matches with slots 1
     * to 7.
     */
    protected ActivityShakingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivHead
        , ImageView ivShake
        , RelativeLayout rlUserInfo
        , TextView tvLocation
        , TextView tvName
        , TextView tvShakeTip
        , TextView tvShakeTipTop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.ivShake = ivShake;
        this.rlUserInfo = rlUserInfo;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvShakeTip = tvShakeTip;
        this.tvShakeTipTop = tvShakeTipTop;
    }
    @NonNull
    public static ActivityShakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument form with the current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shaking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityShakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result has no parent, so the caller must set it as content or add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.activity_shaking, null, false, bindingComponent);
    }
    public static ActivityShakingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShakingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding found for the view; a view from another layout would give a different
        // binding type and fail the cast.
        return (ActivityShakingBinding)bind(bindingComponent, view, R.layout.activity_shaking);
    }
}

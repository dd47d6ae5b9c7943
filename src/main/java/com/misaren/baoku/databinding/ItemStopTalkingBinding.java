/*
 * Declares the binding type for the item_stop_talking layout, exposing the firstIcon ImageView and
 * two TextViews, statusText and titleText, as final fields. A subclass supplies these views
 * through the protected constructor, and callers then use them directly. Static inflate overloads
 * create a new view tree through DataBindingUtil.inflate with R.layout.item_stop_talking and fill
 * in the default component when none is given. bind wraps a tree that was inflated earlier.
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

public abstract class ItemStopTalkingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;

    /**
     * The three views arrive in this parameter order and are stored without checks, so a subclass
     * must pass them in the order that matches their types and names.
     */
    protected ItemStopTalkingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView firstIcon
        , TextView statusText
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.statusText = statusText;
        this.titleText = titleText;
    }
    @NonNull
    public static ItemStopTalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStopTalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_stop_talking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStopTalkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStopTalkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent, so the result is detached and its root layout parameters
        // from the XML are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.item_stop_talking, null, false, bindingComponent);
    }
    public static ItemStopTalkingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStopTalkingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStopTalkingBinding)bind(bindingComponent, view, R.layout.item_stop_talking);
    }
}

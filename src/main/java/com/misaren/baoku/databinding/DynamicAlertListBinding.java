/*
 * Declares the binding type for the item_dynamic_alert_list layout and exposes six final fields:
 * an accept button, content, date and nickname text views, a right-side RelativeLayout and a user
 * icon image. The three-argument and one-argument inflate overloads supply the default component
 * and fall through to the overloads that call DataBindingUtil.inflate. The bind overloads attach
 * to a view already inflated from this layout. Concrete subclasses map the ids to views and pass
 * the resolved views up.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class DynamicAlertListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView date;
    @NonNull
    public final RelativeLayout flRight;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final ImageView userIcon;

    /**
     * The parameter order is button, content, date, right layout, nickname, icon, and subclasses
     * must follow it when they map slots.
     */
    protected DynamicAlertListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnAccept, TextView content, TextView date, RelativeLayout flRight, TextView nickname, ImageView userIcon) {
        super(bindingComponent, root, localFieldCount);
        this.btnAccept = btnAccept;
        this.content = content;
        this.date = date;
        this.flRight = flRight;
        this.nickname = nickname;
        this.userIcon = userIcon;
    }

    @NonNull
    public static DynamicAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dynamic_alert_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DynamicAlertListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DynamicAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params apply, and the caller must
        // attach the root later.
        return DataBindingUtil.inflate(inflater, R.layout.item_dynamic_alert_list, null, false, bindingComponent);
    }

    public static DynamicAlertListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static DynamicAlertListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DynamicAlertListBinding) bind(bindingComponent, view, R.layout.item_dynamic_alert_list);
    }
}

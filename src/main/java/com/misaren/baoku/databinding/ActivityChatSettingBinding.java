/*
 * Holds typed references to the views of the activity_chat_setting layout: a toolbar, two image
 * views, two switches and three text views. The static inflate methods build the view tree through
 * DataBindingUtil and return the binding. The bind methods attach a binding to a view tree that
 * already exists. Each variant without a DataBindingComponent argument delegates to its sibling
 * with the default component, and a subclass hands the found views to the protected constructor,
 * so callers read them from final fields instead of searching the tree.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final SwitchCompat switchNotify;
    @NonNull
    public final SwitchCompat switchTop;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvHint;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields;
     * the views arrive already found, so this constructor only stores them.
     */
    protected ActivityChatSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomToolbar toolbar, ImageView ivBack, ImageView ivMore, SwitchCompat switchNotify, SwitchCompat switchTop, TextView tvTitle, TextView tvSubtitle, TextView tvHint) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.switchNotify = switchNotify;
        this.switchTop = switchTop;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
     * added to it; with true, the tree is added to root.
     */
    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here is what ties the result to activity_chat_setting; bindingComponent
     * may be null.
     */
    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat_setting, null, false, bindingComponent);
    }

    /**
     * The view must have been inflated from activity_chat_setting, because the layout id given to
     * bind decides which binding is built before the cast.
     */
    public static ActivityChatSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChatSettingBinding) bind(bindingComponent, view, R.layout.activity_chat_setting);
    }
}

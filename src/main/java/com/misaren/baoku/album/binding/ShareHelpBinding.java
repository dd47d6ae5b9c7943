/*
 * Abstract binding for the share-help item. It exposes an avatar, a selection image, a source text
 * and a nickname text as final fields filled by the concrete subclass. Static inflate overloads
 * build the layout with or without a parent, and bind overloads wrap a view already inflated from
 * it. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.misaren.baoku.album.binding;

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

import com.misaren.baoku.album.R;

/**
 * Binding for the ab_item_share_help layout.
 */
public abstract class ShareHelpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvNick;

    /**
     * Order is avatar, selection image, source text, nickname; the subclass takes them from slots
     * 1, 3, 4 and 2.
     */
    protected ShareHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar, ImageView ivSelect, TextView tvFrom, TextView tvNick) {
        // The subclass passes 0 here, so the base class observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.tvFrom = tvFrom;
        this.tvNick = tvNick;
    }

    @NonNull
    public static ShareHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding. attachToRoot controls
        // whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_share_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no parent layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_share_help, null, false, bindingComponent);
    }

    public static ShareHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareHelpBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ab_item_share_help.
        return (ShareHelpBinding)bind(bindingComponent, view, R.layout.ab_item_share_help);
    }
}

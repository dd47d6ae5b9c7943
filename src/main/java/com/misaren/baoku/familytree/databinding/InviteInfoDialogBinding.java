/*
 * Holds three views of the ft_dialog_dynamiclist_invate_info layout (a cancel view, a text content
 * view and a go view) and supplies static helpers to inflate that layout or bind to an existing
 * root. Each helper ends in DataBindingUtil with the same layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public abstract class InviteInfoDialogBinding extends ViewDataBinding {
    /**
     * cancelView and goView are typed as plain View, so any widget in the layout can fill those
     * slots, but only View methods are reachable without a cast.
     */
    @NonNull
    public final View cancelView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final View goView;

    /**
     * Parameter order is cancel, content, go; a subclass must pass its views in that order.
     */
    protected InviteInfoDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View cancelView
        , TextView contentView
        , View goView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.contentView = contentView;
        this.goView = goView;
    }
    @NonNull
    public static InviteInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_dynamiclist_invate_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InviteInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InviteInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_dynamiclist_invate_info, null, false, bindingComponent);
    }
    public static InviteInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of ft_dialog_dynamiclist_invate_info, since the return value is
     * cast to this class.
     */
    public static InviteInfoDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InviteInfoDialogBinding)bind(bindingComponent, view, R.layout.ft_dialog_dynamiclist_invate_info);
    }
}

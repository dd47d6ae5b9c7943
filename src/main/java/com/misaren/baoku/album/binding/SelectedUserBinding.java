/*
 * Abstract binding for the selected-user item. It exposes a delete image and a name text as final
 * fields filled by the concrete subclass. Static inflate overloads create the layout with or
 * without a parent, and bind overloads wrap a view already inflated from it. Overloads lacking a
 * component argument use DataBindingUtil's default component.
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
 * Binding for the ab_item_selected_user layout.
 */
public abstract class SelectedUserBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvName;

    /**
     * Order is delete image, then name; the subclass takes them from slots 2 and 1.
     */
    protected SelectedUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete, TextView tvName) {
        // The subclass passes 0 here, so the base class observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvName = tvName;
    }

    @NonNull
    public static SelectedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding. attachToRoot decides
        // whether the view joins root.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_selected_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_selected_user, null, false, bindingComponent);
    }

    public static SelectedUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectedUserBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ab_item_selected_user.
        return (SelectedUserBinding)bind(bindingComponent, view, R.layout.ab_item_selected_user);
    }
}

/*
 * Abstract binding for the see-right item. It exposes a selection image and a title text as final
 * fields set by the concrete subclass. Static inflate overloads build the layout with or without a
 * parent, and bind overloads wrap a view already inflated from it. Calls without a component
 * argument pass DataBindingUtil's default component.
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
 * Binding for the ab_item_see_right layout.
 */
public abstract class SeeRightBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvTitle;

    /**
     * Order is selection image, then title; the subclass takes them from slots 2 and 1.
     */
    protected SeeRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected, TextView tvTitle) {
        // The subclass passes 0 here, so the base class observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SeeRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeeRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding. attachToRoot controls
        // whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_see_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SeeRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeeRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no parent layout params are applied.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_see_right, null, false, bindingComponent);
    }

    public static SeeRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SeeRightBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ab_item_see_right.
        return (SeeRightBinding)bind(bindingComponent, view, R.layout.ab_item_see_right);
    }
}

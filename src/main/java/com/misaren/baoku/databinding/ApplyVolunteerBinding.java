/*
 * Holds typed references to the views of the activity_apply_volunteer layout: a toolbar, two
 * BorderLinearLayout rows and two labels, each exposed as a final field. The static factories
 * either inflate that layout or wrap a view tree that is already inflated. Overloads that take no
 * DataBindingComponent pass DataBindingUtil's default component to their sibling. Every path
 * therefore ends in DataBindingUtil.inflate or ViewDataBinding's static bind, always with the same
 * layout id. A concrete subclass finds the views and passes them up through the protected
 * constructor.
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
import android.widget.TextView;

import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ApplyVolunteerBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout borderPrimary;
    @NonNull
    public final BorderLinearLayout borderSecondary;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView textPrimary;
    @NonNull
    public final TextView textSecondary;
    /**
     * Takes views the subclass has already found in the inflated tree and stores each one once,
     * since the fields are final. _localFieldCount tells the base class how many observable fields
     * it must track for change callbacks.
     */
    protected ApplyVolunteerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BorderLinearLayout borderPrimary, BorderLinearLayout borderSecondary, CustomToolbar toolbar, TextView textPrimary, TextView textSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderPrimary = borderPrimary;
        this.borderSecondary = borderSecondary;
        this.toolbar = toolbar;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
    }
    @NonNull
    public static ApplyVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_apply_volunteer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ApplyVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ApplyVolunteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_apply_volunteer, null, false, bindingComponent);
    }
    public static ApplyVolunteerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding's bind for this layout id, so the view passed in is
     * expected to be the root of activity_apply_volunteer.
     */
    public static ApplyVolunteerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ApplyVolunteerBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_apply_volunteer);
    }
}

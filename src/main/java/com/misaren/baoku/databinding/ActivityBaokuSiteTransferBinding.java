/*
 * Holds typed references to the views of the activity_baoku_site_transfer layout, and offers
 * static factories that either inflate that layout or attach to an existing view tree. All
 * thirteen view references are final and set once in the constructor, so a subclass must find
 * every view before calling it. Overloads without a component pass DataBindingUtil's default
 * component. Overloads without a parent inflate detached, with a null root and attachToRoot false.
 * Callers get whichever concrete subclass DataBindingUtil picks for the layout id.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * Abstract, so only a concrete binding that knows where each view sits in the layout can build it,
 * while users work with these public fields.
 */
public abstract class ActivityBaokuSiteTransferBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView countText;

    protected ActivityBaokuSiteTransferBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        CustomToolbar toolbar, Group firstGroup, Group secondGroup, ImageView icon
        , ConstraintLayout container, RecyclerView firstList, RecyclerView secondList, TextView titleText
        , TextView subtitleText, TextView dateText, TextView nameText, TextView statusText
        , TextView countText) {
        // The base class keeps the root view and component and sizes its per-field listener
        // storage from localFieldCount before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.icon = icon;
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.countText = countText;
    }

    @NonNull
    public static ActivityBaokuSiteTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaokuSiteTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root. When it is false, root only
        // supplies layout params and the returned binding's root stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_baoku_site_transfer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaokuSiteTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaokuSiteTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the top view gets no parent layout params
        // until the caller adds it to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_baoku_site_transfer, null, false, bindingComponent);
    }

    public static ActivityBaokuSiteTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaokuSiteTransferBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the top of an already inflated activity_baoku_site_transfer tree. The cast
        // holds because the layout id selects the concrete binding class.
        return (ActivityBaokuSiteTransferBinding)bind(bindingComponent, view, R.layout.activity_baoku_site_transfer);
    }
}

/*
 * Holds typed handles for the activity_nearby_site layout: two included bindings (a settings
 * dialog and a recycler layout), a mask view and a CustomToolbar. Each handle is assigned once in
 * the constructor. The static inflate and bind methods route through DataBindingUtil or the base
 * bind with this layout id. NearbySiteBindingImpl finds the views and passes them up.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class NearbySiteBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final NearbySiteSettingDialogBinding siteSettingDialog;
    @NonNull
    public final AppFragmentRecyclerViewBinding recyclerLayout;
    @NonNull
    public final View mask;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * The order of the parameters is positional. NearbySiteBindingImpl relies on it, passing slot
     * 2 as the dialog, slot 1 as the recycler layout, slot 4 as mask and slot 3 as toolbar.
     */
    protected NearbySiteBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , NearbySiteSettingDialogBinding siteSettingDialog, AppFragmentRecyclerViewBinding recyclerLayout, View mask
        , CustomToolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.siteSettingDialog = siteSettingDialog;
        // Both included bindings are registered as contained, so their rebinds are driven through
        // this binding rather than separately.
        setContainedBinding(this.siteSettingDialog);
        this.recyclerLayout = recyclerLayout;
        setContainedBinding(this.recyclerLayout);
        this.mask = mask;
        this.toolbar = toolbar;
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_nearby_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view is created detached and its root
        // layout parameters are not resolved against a parent.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_nearby_site, null, false, bindingComponent);
    }
    public static NearbySiteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbySiteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for this layout id on the view, and the result is
        // cast to this type.
        return (NearbySiteBinding)bind(bindingComponent, view, R.layout.activity_nearby_site);
    }
}

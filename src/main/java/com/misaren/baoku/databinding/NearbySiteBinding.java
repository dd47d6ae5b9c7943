package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * Holds the views of activity_nearby_site. siteSettingDialog and recyclerLayout are
 * included-layout bindings, while mask and toolbar are plain views.
 */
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
     * Only the two included bindings are passed to b. mask and toolbar are stored as given.
     */
    protected NearbySiteBinding(android.databinding.k bindingComponent, View root_, int localFieldCount
        , NearbySiteSettingDialogBinding siteSettingDialog, AppFragmentRecyclerViewBinding recyclerLayout, View mask
        , CustomToolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.siteSettingDialog = siteSettingDialog;
        b(this.siteSettingDialog);
        this.recyclerLayout = recyclerLayout;
        b(this.recyclerLayout);
        this.mask = mask;
        this.toolbar = toolbar;
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass l.a() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.l.a());
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.k bindingComponent) {
        return android.databinding.l.a(inflater, R.layout.activity_nearby_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.l.a());
    }
    @NonNull
    public static NearbySiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.k bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return (NearbySiteBinding)android.databinding.l.a(inflater, R.layout.activity_nearby_site, null, false, bindingComponent);
    }
    public static NearbySiteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.l.a());
    }
    public static NearbySiteBinding bind(@NonNull View view, @Nullable android.databinding.k bindingComponent) {
        // The cast assumes the view came from activity_nearby_site.
        return (NearbySiteBinding)a(bindingComponent, view, R.layout.activity_nearby_site);
    }
}

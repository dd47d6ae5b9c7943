/*
 * Exposes the views of activity_relate_family_tree_site as final fields: a toolbar, a
 * CommonSearchView, a "new" text button, a tip label and a nested binding for an included layout.
 * Static inflate overloads build the layout and bind overloads wrap an existing tree. The
 * overloads lacking a component forward with DataBindingUtil's default. Unlike the plain view
 * fields, includeHead is a binding of its own that the constructor registers as contained. Rebind
 * requests from that inner binding are therefore routed through this one.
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

import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class RelateFamilyTreeSiteBinding extends ViewDataBinding {
    @NonNull
    public final TextView newButton;
    @NonNull
    public final CommonSearchView searchView;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Binding of the included app_fragment_recycler_view layout, not a view. Its own fields give
     * access to the views inside the include.
     */
    @NonNull
    public final AppFragmentRecyclerViewBinding includeHead;
    @NonNull
    public final TextView tipText;
    /**
     * Receives the resolved views and the already-created inner binding. _localFieldCount counts
     * observable fields, and the subclass passes 1 because the include is observed.
     */
    protected RelateFamilyTreeSiteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView newButton, CommonSearchView searchView, CustomToolbar toolbar, AppFragmentRecyclerViewBinding includeHead, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newButton = newButton;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.includeHead = includeHead;
        // Makes this binding the container of the include, so a rebind requested by the inner
        // binding is forwarded here instead of being scheduled on its own.
        setContainedBinding(this.includeHead);
        this.tipText = tipText;
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relate_family_tree_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelateFamilyTreeSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relate_family_tree_site, null, false, bindingComponent);
    }
    public static RelateFamilyTreeSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of activity_relate_family_tree_site.
     */
    public static RelateFamilyTreeSiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RelateFamilyTreeSiteBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_relate_family_tree_site);
    }
}

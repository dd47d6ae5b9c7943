/*
 * Exposes the search view, the toolbar and a nested recycler-view binding of the
 * activity_site_manager_members layout as typed final fields. A concrete subclass maps the views
 * and hands them to the protected constructor. That constructor also links the nested binding to
 * this one, so rebinds the child requests travel through the parent. Instances come only from the
 * static methods. The inflate overloads inflate the layout and the bind overloads wrap an existing
 * tree, and all of them reach DataBindingUtil or the base bind with this layout id.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SiteManagerMembersBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final CommonSearchView searchView;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * This field is the binding of an included layout, not a view. The subclass observes it as
     * local field 0.
     */
    @NonNull
    public final AppFragmentRecyclerViewBinding recyclerViewBinding;
    protected SiteManagerMembersBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonSearchView searchView
        , CustomToolbar toolbar
        , AppFragmentRecyclerViewBinding recyclerViewBinding
    ) {
        // localFieldCount comes from the subclass, which passes 1 to make room for the nested
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.recyclerViewBinding = recyclerViewBinding;
        // This call must come after the assignment, since it is handed the stored field. It makes
        // this binding the child's parent, so the child's rebind requests are routed through here.
        setContainedBinding(this.recyclerViewBinding);
    }
    @NonNull
    public static SiteManagerMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SiteManagerMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteManagerMembersBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_manager_members, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SiteManagerMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SiteManagerMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SiteManagerMembersBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_site_manager_members, null, false, bindingComponent);
    }
    public static SiteManagerMembersBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts what the base bind returns for view under this layout id. The view should be the root
     * of activity_site_manager_members.
     */
    public static SiteManagerMembersBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SiteManagerMembersBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_site_manager_members);
    }
}

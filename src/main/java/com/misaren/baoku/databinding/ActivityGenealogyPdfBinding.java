/*
 * Typed view holder for activity_genealogy_pdf. It exposes a DrawerLayout, a NavigationView and a
 * RecyclerView as final fields, plus contentLayout, a nested GenealogyPdfMainBinding for the main
 * content. The constructor stores each one and registers the nested binding as contained, so
 * rebinds of the content go through this binding. The static inflate and bind overloads create or
 * wrap the layout, and those without a DataBindingComponent use DataBindingUtil's default
 * component.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityGenealogyPdfBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * A binding for an included layout rather than a single view. The content views are reached
     * through it.
     */
    @NonNull
    public final GenealogyPdfMainBinding contentLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Views are assigned in parameter order. Subclasses must pass the nested binding in the
     * contentLayout position, since it is the only argument that is not a View.
     */
    protected ActivityGenealogyPdfBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, GenealogyPdfMainBinding contentLayout, NavigationView navigationView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
        // Registered right after assignment so the nested binding treats this one as its container
        // and routes its rebind requests here.
        setContainedBinding(this.contentLayout);
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Returns a detached root, because the parent is null and attachToRoot is false.
        return (ActivityGenealogyPdfBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_pdf, null, false, component);
    }
    @NonNull
    public static ActivityGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The single overload that the others reach. The result is cast from ViewDataBinding,
        // which holds only for this layout's binding type.
        return (ActivityGenealogyPdfBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_pdf, root, attachToRoot, component);
    }
    public static ActivityGenealogyPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenealogyPdfBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view with this layout id. The view should be the root of
        // activity_genealogy_pdf.
        return (ActivityGenealogyPdfBinding)bind(component, view, com.misaren.baoku.R.layout.activity_genealogy_pdf);
    }
}

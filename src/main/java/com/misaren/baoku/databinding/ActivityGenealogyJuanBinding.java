/*
 * Typed view holder for activity_genealogy_juan. It exposes a RecyclerView and a CustomToolbar as
 * final fields set by the constructor. The inflate overloads create the view tree from the layout,
 * either detached or under a given parent, and the bind overloads wrap an already inflated root.
 * Overloads without a DataBindingComponent substitute DataBindingUtil's default component.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityGenealogyJuanBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * The toolbar comes before recyclerView in the parameters, although the fields are declared
     * the other way round. Callers must follow this parameter order, as GenealogyJuanBindingImpl
     * does by passing slot 1 and then slot 2.
     */
    protected ActivityGenealogyJuanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CustomToolbar toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityGenealogyJuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller receives a free-standing root view.
        return (ActivityGenealogyJuanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_juan, null, false, component);
    }
    @NonNull
    public static ActivityGenealogyJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogyJuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The fullest overload, where every other inflate ends up. The result is cast from
        // ViewDataBinding, which holds only when the layout maps to this type.
        return (ActivityGenealogyJuanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_genealogy_juan, root, attachToRoot, component);
    }
    public static ActivityGenealogyJuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenealogyJuanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses this layout id to bind an existing view. The view should be the root of
        // activity_genealogy_juan.
        return (ActivityGenealogyJuanBinding)bind(component, view, com.misaren.baoku.R.layout.activity_genealogy_juan);
    }
}

/*
 * Holds typed handles for the activity_new_genealogy_detail layout: an included recycler layout
 * binding and a CustomToolbar. Both are set once in the constructor. The static inflate and bind
 * methods reach the base machinery with this layout id. NewGenealogyDetailBindingImpl finds the
 * views and passes them up.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class NewGenealogyDetailBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final AppFragmentRecyclerViewBinding recyclerLayout;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * NewGenealogyDetailBindingImpl passes localFieldCount 1, which is the slot it uses to observe
     * the included recycler layout.
     */
    protected NewGenealogyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppFragmentRecyclerViewBinding recyclerLayout, CustomToolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerLayout = recyclerLayout;
        // Registering the recycler layout as contained makes its rebinds go through this binding.
        setContainedBinding(this.recyclerLayout);
        this.toolbar = toolbar;
    }
    @NonNull
    public static NewGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_genealogy_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view is created detached and has no parent
        // layout parameters applied.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_new_genealogy_detail, null, false, bindingComponent);
    }
    public static NewGenealogyDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewGenealogyDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for this layout id on the view, and the result is
        // cast to this type.
        return (NewGenealogyDetailBinding)bind(bindingComponent, view, R.layout.activity_new_genealogy_detail);
    }
}

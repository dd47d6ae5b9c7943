/*
 * Exposes the activity_genealogy layout through a CustomToolbar, two nested bindings (an
 * AppFragmentRecyclerViewBinding and a GenealogySearchDownBinding) and a plain View. The
 * constructor stores each nested binding and registers it with setContainedBinding, so it is
 * linked to this binding. The static inflate and bind methods reach DataBindingUtil with
 * R.layout.activity_genealogy, supplying the default DataBindingComponent when none is given.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class GenealogyBinding extends ViewDataBinding {

    protected GenealogyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , @NonNull CustomToolbar toolbar
            , @NonNull AppFragmentRecyclerViewBinding toolbarBinding
            , @NonNull GenealogySearchDownBinding listBinding
            , @NonNull View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
        // Each nested binding is registered only after its field is assigned, since
        // setContainedBinding receives the field itself. This links the nested binding to this one
        // as its containing binding.
        setContainedBinding(this.toolbarBinding);
        this.listBinding = listBinding;
        setContainedBinding(this.listBinding);
        this.emptyView = emptyView;
    }

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final AppFragmentRecyclerViewBinding toolbarBinding;
    @NonNull
    public final GenealogySearchDownBinding listBinding;
    @NonNull
    public final View emptyView;

    @NonNull
    public static GenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_genealogy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GenealogyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_genealogy, null, false, bindingComponent);
    }

    public static GenealogyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GenealogyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_genealogy.
        return (GenealogyBinding)bind(bindingComponent, view, R.layout.activity_genealogy);
    }

}

/*
 * Holds typed handles for the activity_name_card layout: a RecyclerView, the binding of an
 * included search layout and a CustomToolbar. Each handle is set once in the constructor. Callers
 * get an instance from the static inflate overloads, which go through DataBindingUtil with this
 * layout id, or from bind on a view that is already inflated. NameCardBindingImpl finds the views
 * and passes them up.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baoku.member.databinding.ItemSearchBinding;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class NameCardBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ItemSearchBinding itemSearch;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * localFieldCount is how many observable slots the base class reserves. NameCardBindingImpl
     * passes 1, which is the slot it uses to observe the included search binding.
     */
    protected NameCardBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView recyclerView, ItemSearchBinding itemSearch, CustomToolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
        this.itemSearch = itemSearch;
        // Registers the included binding as contained by this one, so that its rebinds are driven
        // through this binding.
        setContainedBinding(this.itemSearch);
        this.toolbar = toolbar;
    }
    @NonNull
    public static NameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() in its place.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_name_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NameCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NameCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view is created detached and the layout
        // parameters of its root element are not resolved against any parent.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_name_card, null, false, bindingComponent);
    }
    public static NameCardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NameCardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for this layout id on the given view, and the result
        // is cast to this type.
        return (NameCardBinding)bind(bindingComponent, view, R.layout.activity_name_card);
    }
}

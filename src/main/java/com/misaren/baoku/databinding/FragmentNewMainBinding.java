/*
 * Gives typed access to the CarouselView, RecyclerView, toolbar and empty-state TextView of
 * fragment_new_main through Android Data Binding. Every inflate and bind overload passes
 * R.layout.fragment_new_main to DataBindingUtil or ViewDataBinding. FragmentNewMainBindingImpl
 * supplies the four views, and the root view is not exposed as a field.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.widget.carousel.CarouselView;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * FragmentNewMainBinding generated from fragment_new_main.xml.
 */

public abstract class FragmentNewMainBinding extends ViewDataBinding {

    /**
     * Views arrive in alphabetical field order, not slot order, so subclasses must keep each
     * argument in its matching position.
     */
    protected FragmentNewMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CarouselView carouselView, RecyclerView recyclerView, CustomToolbar toolbar, TextView tvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.carouselView = carouselView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public final CarouselView carouselView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only to derive LayoutParams for the inflated root;
        // with true, the tree is also added to root.
        return DataBindingUtil.<FragmentNewMainBinding>inflate(inflater, R.layout.fragment_new_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, so the root gets no LayoutParams from a container.
        return DataBindingUtil.<FragmentNewMainBinding>inflate(inflater, R.layout.fragment_new_main, null, false, bindingComponent);
    }

    public static FragmentNewMainBinding bind(@NonNull View view) {
        // view must be the root of a fragment_new_main tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library mapping R.layout.fragment_new_main to this type.
        return (FragmentNewMainBinding)bind(bindingComponent, view, R.layout.fragment_new_main);
    }
}

/*
 * Holds typed references for the genealogy search layout: a toolbar, an included search-down
 * binding, a mask view and a NoScrollViewPager. The constructor stores each one and registers the
 * included binding as a contained child before it sets the remaining fields. All static inflate
 * and bind overloads resolve through activity_genealogy_search. They use DataBindingUtil's default
 * component when none is given and inflate detached when no parent is given.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baoku.utils.NoScrollViewPager;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityGenealogySearchBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final GenealogySearchDownBinding includedSearchDown;
    @NonNull
    public final View vMask;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Each view is stored by position, so the subclass must pass arguments in exactly this order.
     */
    protected ActivityGenealogySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , GenealogySearchDownBinding includedSearchDown
        , View vMask
        , NoScrollViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.includedSearchDown = includedSearchDown;
        // Links the included binding to this one as its container, so it is handled as part of
        // this binding and not on its own.
        setContainedBinding(this.includedSearchDown);
        this.vMask = vMask;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityGenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is attached to root only when attachToRoot is true, and root may be null.
     */
    @NonNull
    public static ActivityGenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_genealogy_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGenealogySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGenealogySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_genealogy_search, null, false, bindingComponent);
    }
    public static ActivityGenealogySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from activity_genealogy_search.
     */
    public static ActivityGenealogySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGenealogySearchBinding)bind(bindingComponent, view, R.layout.activity_genealogy_search);
    }

}

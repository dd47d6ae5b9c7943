/*
 * Holds typed references for fragment_genealogy_pdf: a progress bar and a view pager, each a final
 * field set once by a concrete subclass. The static inflate overloads build the layout through
 * DataBindingUtil, with or without a parent and with either a given or the default
 * DataBindingComponent. bind attaches to a view already inflated from this layout.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import com.misaren.baoku.R;

public abstract class FragmentGenealogyPdfBinding extends ViewDataBinding {
    /**
     * The view with id progressBar. Its visibility is not driven by the binding, so callers change
     * it themselves.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The view with id viewPager. The binding does not set an adapter, so one has to be supplied
     * by the caller.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * localFieldCount sets how many observable fields the base class tracks, and the views arrive
     * already resolved.
     */
    protected FragmentGenealogyPdfBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ProgressBar progressBar
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static FragmentGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding from the inflated root's tag.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_genealogy_pdf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGenealogyPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must add getRoot() to a view tree.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_genealogy_pdf, null, false, bindingComponent);
    }
    public static FragmentGenealogyPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGenealogyPdfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_genealogy_pdf. The cast narrows the generic result.
        return (FragmentGenealogyPdfBinding)bind(bindingComponent, view, R.layout.fragment_genealogy_pdf);
    }
}

/*
 * Exposes the item_genealogy_pdf_main layout as a toolbar, a progress bar, a view pager and the
 * nested bottom control bar binding, with static inflate and bind entry points for that layout.
 * The constructor stores the views and registers the control bar as a contained binding so it is
 * tied to this one; the inflate overloads without a component use the default one from
 * DataBindingUtil.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class GenealogyPdfMainBinding extends ViewDataBinding {
    /**
     * Holds the nested binding rather than a view; its own fields reach the bar's widgets.
     */
    @NonNull
    public final GenealogyPdfBottomBinding controlBar;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The bottomBinding parameter is stored under the name controlBar.
     */
    protected GenealogyPdfMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , GenealogyPdfBottomBinding bottomBinding
        , CustomToolbar toolbar
        , ProgressBar progressBar
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.controlBar = bottomBinding;
        // Registering the bar as contained ties it to this binding as its parent.
        setContainedBinding(this.controlBar);
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static GenealogyPdfMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyPdfMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_pdf_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogyPdfMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyPdfMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation with no parent.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_pdf_main, null, false, bindingComponent);
    }
    public static GenealogyPdfMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GenealogyPdfMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view of item_genealogy_pdf_main and casts the result to this type.
        return (GenealogyPdfMainBinding)bind(bindingComponent, view, R.layout.item_genealogy_pdf_main);
    }
}

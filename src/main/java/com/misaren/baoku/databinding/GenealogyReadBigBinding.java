/*
 * Exposes the item_genealogy_read_big layout as a zoomable PhotoView and a ProgressBar, with
 * static inflate and bind entry points for that layout. The constructor only stores the two
 * references passed in by a concrete subclass; the inflate overloads without a component use the
 * default one from DataBindingUtil, and the two-argument form inflates detached.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;
import com.misaren.baoku.R;

public abstract class GenealogyReadBigBinding extends ViewDataBinding {
    /**
     * Filled from the iv_picture view by the implementation class.
     */
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Parameters come in the order photoView then progressBar, which a subclass must follow.
     */
    protected GenealogyReadBigBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , PhotoView photoView
        , ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoView = photoView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static GenealogyReadBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyReadBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root is added to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_read_big, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogyReadBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyReadBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the caller adds the root view itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_genealogy_read_big, null, false, bindingComponent);
    }
    public static GenealogyReadBigBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GenealogyReadBigBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the base binding for a view inflated from item_genealogy_read_big.
        return (GenealogyReadBigBinding)bind(bindingComponent, view, R.layout.item_genealogy_read_big);
    }
}

/*
 * Holds typed references to the five id'd views of the genealogy preview layout and offers static
 * ways to inflate or bind it. Every overload ends in DataBindingUtil with the fixed layout
 * activity_genealogy_preview. Overloads that take no component use the default component, and
 * those that take no parent inflate detached. The concrete subclass builds the view array and
 * passes the views to the protected constructor in the parameter order shown.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityGenealogyPreviewBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView btmRecyclerView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * localFieldCount sets how many observable slots the parent tracks; the preview subclass
     * passes 0. Each view is stored by position, so callers must keep this argument order.
     */
    protected ActivityGenealogyPreviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView btmRecyclerView
        , CustomToolbar toolbar
        , ImageView ivUp
        , LinearLayout layoutContent
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btmRecyclerView = btmRecyclerView;
        this.toolbar = toolbar;
        this.ivUp = ivUp;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityGenealogyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is attached to root only when attachToRoot is true, and root may be null.
     */
    @NonNull
    public static ActivityGenealogyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_genealogy_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGenealogyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root is not attached to any parent.
     */
    @NonNull
    public static ActivityGenealogyPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_genealogy_preview, null, false, bindingComponent);
    }
    public static ActivityGenealogyPreviewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding for an existing view using the layout id. The cast assumes that id
     * resolves to this binding type.
     */
    public static ActivityGenealogyPreviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGenealogyPreviewBinding)bind(bindingComponent, view, R.layout.activity_genealogy_preview);
    }

}

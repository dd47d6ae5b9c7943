/*
 * Typed view holder for the ab_activity_auto_gallary layout. It exposes the layout's seven
 * id-bearing views as final fields and offers static inflate and bind entry points. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout id. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). The subclass finds the views
 * and passes them into the protected constructor, so each field is assigned once and never changes
 * afterwards.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class AutoGallaryActivityBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView btmRecyclerView;
    @NonNull
    public final android.support.constraint.ConstraintLayout flBtm;
    @NonNull
    public final com.misaren.baselibrary.view.CustomToolbar generalHead;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.TextView line;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvNum;

    /**
     * Receives views the subclass has already found. _localFieldCount is forwarded to
     * ViewDataBinding unchanged, and the subclass passes 0, matching its lack of observed fields.
     */
    protected AutoGallaryActivityBinding(DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView btmRecyclerView
        , android.support.constraint.ConstraintLayout flBtm
        , com.misaren.baselibrary.view.CustomToolbar generalHead
        , android.widget.ImageView ivPlay
        , android.widget.TextView line
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btmRecyclerView = btmRecyclerView;
        this.flBtm = flBtm;
        this.generalHead = generalHead;
        this.ivPlay = ivPlay;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvNum = tvNum;
    }
    @NonNull
    public static AutoGallaryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoGallaryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Standard LayoutInflater rules apply: root supplies layout params, and the inflated view
        // is added to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_auto_gallary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AutoGallaryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoGallaryActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // params until the caller adds it somewhere.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_auto_gallary, null, false, bindingComponent);
    }
    public static AutoGallaryActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AutoGallaryActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's lookup using this layout's id and narrows the result to
        // this abstract type.
        return (AutoGallaryActivityBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_activity_auto_gallary);
    }
}

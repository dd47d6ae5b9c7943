/*
 * Binds the item_ancestor_list layout and exposes four of its views as public final fields: an
 * ImageView and three TextViews. A subclass supplies those views through the protected
 * constructor. The static inflate overloads run DataBindingUtil.inflate for that layout, and the
 * bind overloads attach to an inflated view; both substitute the default DataBindingComponent when
 * none is given.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class AncestorListBinding extends ViewDataBinding {
    /**
     * The four view fields are set once in the constructor and are what callers use to reach the
     * row's views.
     */
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvBrif;
    @NonNull
    public final TextView tvGeneration;
    @NonNull
    public final TextView tvNick;

    /**
     * Views must be passed in ivHead, tvBrif, tvGeneration, tvNick order, matching the assignments
     * below.
     */
    protected AncestorListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivHead
        , TextView tvBrif
        , TextView tvGeneration
        , TextView tvNick
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.tvBrif = tvBrif;
        this.tvGeneration = tvGeneration;
        this.tvNick = tvNick;
    }
    @NonNull
    public static AncestorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the given parent; with attachToRoot true the view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AncestorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ancestor_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AncestorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AncestorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached view with no parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_ancestor_list, null, false, bindingComponent);
    }
    public static AncestorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AncestorListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the ViewDataBinding returned for item_ancestor_list down to this type.
        return (AncestorListBinding)bind(bindingComponent, view, R.layout.item_ancestor_list);
    }
}

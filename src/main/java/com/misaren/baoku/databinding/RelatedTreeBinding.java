/*
 * Exposes the views of activity_related_tree: a toolbar, a CommonSearchView, a tip label and the
 * nested binding of an included layout. The inflate overloads build that layout, with or without a
 * parent. The bind overloads wrap an existing tree. Overloads without a component forward with
 * DataBindingUtil's default. The inner binding is registered as contained during construction, so
 * its rebind requests pass through this binding.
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
import android.widget.TextView;

import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class RelatedTreeBinding extends ViewDataBinding {
    /**
     * Binding for the included app_fragment_recycler_view layout; views inside the include are
     * reached through its fields.
     */
    @NonNull
    public final AppFragmentRecyclerViewBinding includeHead;
    @NonNull
    public final CommonSearchView searchView;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Parameter order decides field assignment. includeHead comes first here, unlike in the
     * sibling binding that shares these field names.
     */
    protected RelatedTreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppFragmentRecyclerViewBinding includeHead, CommonSearchView searchView, TextView tipText, CustomToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHead = includeHead;
        // Registers this binding as the include's container, so the inner binding's rebind
        // requests are forwarded here.
        setContainedBinding(this.includeHead);
        this.searchView = searchView;
        this.tipText = tipText;
        this.toolbar = toolbar;
    }
    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_related_tree, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_related_tree, null, false, bindingComponent);
    }
    public static RelatedTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view being the root of activity_related_tree.
     */
    public static RelatedTreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RelatedTreeBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_related_tree);
    }
}

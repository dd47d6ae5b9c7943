/*
 * Exposes the four views of layout_user_info_list: an EmptyView, a RecyclerView and two text
 * views. The static inflate overloads create a tree through DataBindingUtil, and the bind
 * overloads wrap an existing one. Every overload ends on R.layout.layout_user_info_list, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. The protected constructor
 * receives the found views from a subclass and keeps them in public final fields for callers to
 * use directly.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baselibrary.view.EmptyView;

public abstract class UserInfoListBinding extends android.databinding.ViewDataBinding {

    /**
     * The four view fields are final and set once. The constructor's argument order, not the
     * names, decides the assignment.
     */
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView addText;
    @NonNull
    public final TextView titleText;

    protected UserInfoListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView, RecyclerView recyclerView, TextView addText, TextView titleText) {
        // Runs the parent setup before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.addText = addText;
        this.titleText = titleText;
    }

    @NonNull
    public static UserInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added under root. Otherwise root only
        // contributes layout params.
        return DataBindingUtil.<com.misaren.baoku.databinding.UserInfoListBinding>inflate(inflater, com.misaren.baoku.R.layout.layout_user_info_list, root, attachToRoot, component);
    }
    @NonNull
    public static UserInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // No parent is given, so the caller gets a detached tree without the layout's top-level
        // layout params applied.
        return DataBindingUtil.<com.misaren.baoku.databinding.UserInfoListBinding>inflate(inflater, com.misaren.baoku.R.layout.layout_user_info_list, null, false, component);
    }
    public static UserInfoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // Uses the layout id to choose the binding. The cast holds only when the view came from
        // layout_user_info_list.
        return (UserInfoListBinding)bind(component, view, com.misaren.baoku.R.layout.layout_user_info_list);
    }
}

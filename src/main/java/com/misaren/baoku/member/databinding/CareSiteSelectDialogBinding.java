/*
 * Gives typed access to the views of the dialog_care_site_select layout: nine fields, among them
 * two RecyclerViews, a SwipeRefreshLayout, a SidebarBaoKu from the project's base library, a
 * ConstraintLayout, an ImageView and two TextViews. Each field is assigned once in the
 * constructor. The inflate overloads inflate the layout through DataBindingUtil. The bind
 * overloads wrap a tree that is already inflated. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The subclass in this package finds each view by id and
 * supplies it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.SidebarBaoKu;

/**
 * Abstract; obtain an instance through inflate or bind.
 */
public abstract class CareSiteSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView floatingHeader;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final RecyclerView recyclerViewCommon;
    @NonNull
    public final RecyclerView recyclerViewSpecial;
    /**
     * Holds the view with id R.id.search in the subclass's table, so the field name and the id
     * differ.
     */
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final SidebarBaoKu sidebar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvNameMenu;
    /**
     * Nine view parameters. recyclerViewCommon and recyclerViewSpecial share the type
     * RecyclerView, and so do the two TextViews. Swapping either pair in a caller still compiles
     * but mixes up the views.
     */
    protected CareSiteSelectDialogBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View divider, TextView floatingHeader, ImageView ivMenu, RecyclerView recyclerViewCommon
        , RecyclerView recyclerViewSpecial, ConstraintLayout searchLayout, SidebarBaoKu sidebar
        , SwipeRefreshLayout swipeRefreshLayout, TextView tvNameMenu) {
        super(bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.floatingHeader = floatingHeader;
        this.ivMenu = ivMenu;
        this.recyclerViewCommon = recyclerViewCommon;
        this.recyclerViewSpecial = recyclerViewSpecial;
        this.searchLayout = searchLayout;
        this.sidebar = sidebar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNameMenu = tvNameMenu;
    }
    @NonNull
    public static CareSiteSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareSiteSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot false uses root only for layout parameters; true also adds the inflated
        // tree to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_care_site_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CareSiteSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CareSiteSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent, so the returned root view is detached and carries no parent layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_care_site_select, null, false, bindingComponent);
    }
    public static CareSiteSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CareSiteSelectDialogBinding bind(@NonNull View view
        , @Nullable DataBindingComponent bindingComponent) {
        // Narrows the binding found for R.layout.dialog_care_site_select to this type.
        return (CareSiteSelectDialogBinding)bind(bindingComponent, view, R.layout.dialog_care_site_select);
    }
}

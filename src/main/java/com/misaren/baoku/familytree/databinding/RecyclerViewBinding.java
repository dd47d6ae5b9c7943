/*
 * Gives typed access to a check box, two edit texts, a linear layout and a text view from the
 * ft_layout_select_contact_top layout. Static factories inflate that layout or bind a view made
 * from it. Each factory without a component argument supplies DataBindingUtil's default component
 * and delegates to the overload that takes one.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

/**
 * Every factory here uses ft_layout_select_contact_top, so when tracing where this binding is
 * inflated, search for that layout id rather than for the class name.
 */
public abstract class RecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectAll;
    /**
     * etSearch and searchEdit are separate EditText fields bound to distinct views; check which
     * one a caller reads before changing either.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout searchAction;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final TextView tvSearchTip;

    /**
     * Views arrive in field declaration order; etSearch and searchEdit share a type, so a subclass
     * that swaps them would still compile, and the order must be kept.
     */
    protected RecyclerViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CheckBox cbSelectAll
        , EditText etSearch
        , LinearLayout searchAction
        , EditText searchEdit
        , TextView tvSearchTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.etSearch = etSearch;
        this.searchAction = searchAction;
        this.searchEdit = searchEdit;
        this.tvSearchTip = tvSearchTip;
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root, the inflater builds layout params from it, and attachToRoot true also
     * adds the root to it.
     */
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_select_contact_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent with attachToRoot false, which yields a detached root for the caller to
     * place.
     */
    @NonNull
    public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_select_contact_top, null, false, bindingComponent);
    }
    public static RecyclerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding found for ft_layout_select_contact_top to this type.
     */
    public static RecyclerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerViewBinding)bind(bindingComponent, view, R.layout.ft_layout_select_contact_top);
    }
}

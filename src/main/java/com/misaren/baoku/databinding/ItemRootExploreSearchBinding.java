/*
 * Declares typed handles for the views of the item_root_explore_search layout and the static entry
 * points that produce them. Each inflate or bind overload either fills in the default
 * DataBindingComponent or forwards to DataBindingUtil with that layout resource. The caller gets
 * back an instance whose fields already point at the inflated views. A concrete subclass supplies
 * those views through the protected constructor, which only stores them.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class ItemRootExploreSearchBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final EditText etSurname;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final TextView tvArea;
    // views
    @NonNull
    public final LinearLayout llRoot;

    /**
     * Views are assigned by position, and the parameter names differ from the fields they land in.
     * bAdd goes to btnSearch, etName to etSurname, llProgramme to llArea and tvName to tvArea. A
     * caller must pass them in exactly this order.
     */
    protected ItemRootExploreSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button bAdd, EditText etName, LinearLayout llProgramme, TextView tvName, LinearLayout llRoot) {
        super(bindingComponent, root, localFieldCount);
        this.btnSearch = bAdd;
        this.etSurname = etName;
        this.llArea = llProgramme;
        this.tvArea = tvName;
        this.llRoot = llRoot;
    }

    /**
     * Uses the default component. When root is non-null it supplies layout parameters, and
     * attachToRoot decides whether the new view is also added to it.
     */
    @NonNull
    public static ItemRootExploreSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRootExploreSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_root_explore_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRootExploreSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
     * parent-derived layout parameters.
     */
    @NonNull
    public static ItemRootExploreSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_root_explore_search, null, false, bindingComponent);
    }

    public static ItemRootExploreSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to come from item_root_explore_search, and the result is cast to this
     * type.
     */
    public static ItemRootExploreSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRootExploreSearchBinding) bind(bindingComponent, view, R.layout.item_root_explore_search);
    }
}

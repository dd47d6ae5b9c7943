/*
 * Holds the confirm button, select-all check box, type list and type panel of layout_discover_type
 * as public final fields. DiscoverTypeBindingImpl maps these views and passes them to the
 * protected constructor. The static inflate and bind overloads route through DataBindingUtil with
 * this layout id and return the result typed as this class. Both the three-argument and
 * one-argument inflate forms fall back to DataBindingUtil's default component.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.misaren.baoku.R;

public abstract class DiscoverTypeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final CheckBox cbSelectAll;
    @NonNull
    public final RecyclerView rvTypes;
    @NonNull
    public final LinearLayout typePanel;

    /**
     * localFieldCount goes straight to ViewDataBinding; the four views are stored as given and
     * never reassigned.
     */
    protected DiscoverTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSure
        , CheckBox cbSelectAll
        , RecyclerView rvTypes
        , LinearLayout typePanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSure = btnSure;
        this.cbSelectAll = cbSelectAll;
        this.rvTypes = rvTypes;
        this.typePanel = typePanel;
    }
    /**
     * Uses DataBindingUtil's default component; root and attachToRoot follow LayoutInflater's
     * rules.
     */
    @NonNull
    public static DiscoverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_discover_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DiscoverTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, so the caller adds the returned root view.
     */
    @NonNull
    public static DiscoverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_discover_type, null, false, bindingComponent);
    }
    /**
     * Shorthand for bind with the default DataBindingComponent.
     */
    public static DiscoverTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only succeeds when the binding produced for the view is of this type, so the view
     * must come from layout_discover_type.
     */
    public static DiscoverTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DiscoverTypeBinding)bind(bindingComponent, view, R.layout.layout_discover_type);
    }
}

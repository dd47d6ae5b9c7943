/*
 * Declares typed handles for the views of the item_ins_type_layout layout (a button, a check box,
 * a RecyclerView and a LinearLayout) and the static entry points that produce them. Each inflate
 * overload ends in DataBindingUtil.inflate for that layout, and each bind overload goes through
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class ItemInsTypeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSure;
    @NonNull
    public final CheckBox ckAll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * localFieldCount is the number of observed fields the subclass tracks;
     * ItemInsTypeLayoutBindingImpl passes 0 because it observes nothing.
     */
    protected ItemInsTypeLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSure
        , CheckBox ckAll
        , RecyclerView recyclerView
        , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSure = btnSure;
        this.ckAll = ckAll;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static ItemInsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params; with true, the new tree
        // is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_type_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInsTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means no container layout params are applied to the root
        // element.
        return DataBindingUtil.inflate(inflater, R.layout.item_ins_type_layout, null, false, bindingComponent);
    }
    public static ItemInsTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemInsTypeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (ItemInsTypeLayoutBinding)bind(bindingComponent, view, R.layout.item_ins_type_layout);
    }
}

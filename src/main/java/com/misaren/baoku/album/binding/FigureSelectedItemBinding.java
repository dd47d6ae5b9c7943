/*
 * Exposes the single TextView of the ab_item_figure_selected layout as a final field. Static
 * inflate methods create the view tree from that layout, and bind methods wrap a tree that already
 * exists. Each short overload supplies the default DataBindingComponent and defers to a longer
 * one. Subclasses pass the TextView to the constructor, which stores it once.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class FigureSelectedItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected FigureSelectedItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvName) {
        // The base class is set up with the component, root and field count before tvName is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static FigureSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FigureSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The result is not attached to any parent. The caller decides where the root goes.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_figure_selected, null, false, bindingComponent);
    }
    @NonNull
    public static FigureSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FigureSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // This is the only overload that takes both a parent and a component; the other inflate
        // forms end up here or in the two-argument form.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_figure_selected, parent, attachToParent, bindingComponent);
    }
    public static FigureSelectedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FigureSelectedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from ab_item_figure_selected.
        return (FigureSelectedItemBinding)bind(bindingComponent, view, R.layout.ab_item_figure_selected);
    }
}

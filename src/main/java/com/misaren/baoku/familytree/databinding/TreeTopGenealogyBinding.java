/*
 * Gives typed access to an icon ImageView and two TextViews, tvName and tvShi, of
 * ft_item_tree_top_genealogy, plus static factories. The inflate overloads call
 * DataBindingUtil.inflate with that layout id, and the bind overloads call ViewDataBinding.bind. A
 * missing component is replaced by DataBindingUtil.getDefaultComponent().
 * TreeTopGenealogyBindingImpl finds the three views and passes them up through the protected
 * constructor.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public abstract class TreeTopGenealogyBinding extends ViewDataBinding {
    /**
     * Icon view, set once from the constructor.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * Name text view, resolved from the layout id tvName.
     */
    @NonNull
    public final TextView tvName;
    /**
     * Second text view, resolved from the layout id tv_shi.
     */
    @NonNull
    public final TextView tvShi;

    /**
     * tvName and tvShi are both TextView, so swapping them compiles but crosses the two fields.
     * The order is icon, name, shi.
     */
    protected TreeTopGenealogyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , TextView tvName
        , TextView tvShi
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvShi = tvShi;
    }
    @NonNull
    public static TreeTopGenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that the three-argument form forwards to. A non-null root lends layout params and,
     * with attachToRoot true, receives the view.
     */
    @NonNull
    public static TreeTopGenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_tree_top_genealogy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeTopGenealogyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Detached inflation: the caller places the result.
     */
    @NonNull
    public static TreeTopGenealogyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_tree_top_genealogy, null, false, bindingComponent);
    }
    public static TreeTopGenealogyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of ft_item_tree_top_genealogy.
     */
    public static TreeTopGenealogyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreeTopGenealogyBinding)bind(bindingComponent, view, R.layout.ft_item_tree_top_genealogy);
    }
}

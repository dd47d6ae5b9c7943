/*
 * Gives typed access to the views of the ft_activity_tree_detail layout, plus the nested binding
 * of an included ft_layout_tree_detail layout. The views are a toolbar, a cover image with its
 * empty-state text, a name menu row, brief and intro texts, two toggle rows with their image views
 * and an exit button. Every inflate and bind factory goes through DataBindingUtil with the
 * ft_activity_tree_detail id, which builds the concrete subclass and passes it the located views.
 * Callers then read the public final fields. Overloads without a DataBindingComponent use
 * DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class TreeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final CustomToolbar generalHead;
    /**
     * Binding of the included ft_layout_tree_detail layout. The constructor registers it with
     * setContainedBinding, so this binding owns it.
     */
    @NonNull
    public final TreeDetailLayoutBinding layoutTreeDetail;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final RelativeLayout layoutIsOpen;
    @NonNull
    public final RelativeLayout layoutReadOnly;
    @NonNull
    public final UIMenuView name;
    @NonNull
    public final ImageView scIsOpen;
    @NonNull
    public final ImageView scReadOnly;
    @NonNull
    public final TextView tvBrief;
    @NonNull
    public final TextView tvCoverEmpty;
    @NonNull
    public final TextView tvIntro;
    protected TreeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnExit, CustomToolbar generalHead, TreeDetailLayoutBinding layoutTreeDetail
        , ImageView ivCover, RelativeLayout layoutIsOpen, RelativeLayout layoutReadOnly
        , UIMenuView name, ImageView scIsOpen, ImageView scReadOnly, TextView tvBrief
        , TextView tvCoverEmpty, TextView tvIntro
    ) {
        // localFieldCount sizes the base class's table of observed local fields; the subclass
        // passes 1, for the included binding.
        super(bindingComponent, root, localFieldCount);
        this.btnExit = btnExit;
        this.generalHead = generalHead;
        this.layoutTreeDetail = layoutTreeDetail;
        // Must follow the field assignment. This marks this binding as the container of the
        // included one, so rebind requests from the included layout are routed up through this
        // binding.
        setContainedBinding(this.layoutTreeDetail);
        this.ivCover = ivCover;
        this.layoutIsOpen = layoutIsOpen;
        this.layoutReadOnly = layoutReadOnly;
        this.name = name;
        this.scIsOpen = scIsOpen;
        this.scReadOnly = scReadOnly;
        this.tvBrief = tvBrief;
        this.tvCoverEmpty = tvCoverEmpty;
        this.tvIntro = tvIntro;
    }
    @NonNull
    public static TreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false lets root only supply layout
        // params, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TreeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no layout params from a container and is not
        // attached anywhere.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_tree_detail, null, false, bindingComponent);
    }
    public static TreeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TreeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated; the layout id tells the base bind which binding
        // class to build for it.
        return (TreeDetailBinding)bind(bindingComponent, view, R.layout.ft_activity_tree_detail);
    }
}

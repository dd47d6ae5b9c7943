/*
 * Holds typed references to the ivArrow image and the tvInfo and tvName text views of the
 * ft_item_related_tree layout, with static inflate and bind factories for that layout.
 * RelatedTreeItemBindingImpl supplies the views to the protected constructor. Each factory lacking
 * a DataBindingComponent fills in the default component and delegates.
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

public abstract class RelatedTreeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    /**
     * Called by RelatedTreeItemBindingImpl with localFieldCount 0 and the views in arrow, info,
     * name order; tvInfo and tvName share a type, so swapping them would still compile.
     */
    protected RelatedTreeItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivArrow
        , TextView tvInfo
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
    @NonNull
    public static RelatedTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The shorter inflate overloads end here; a parent supplies layout params for the root, and
     * attachToRoot controls whether the root is added to that parent.
     */
    @NonNull
    public static RelatedTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_related_tree, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelatedTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the root is returned detached.
     */
    @NonNull
    public static RelatedTreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_related_tree, null, false, bindingComponent);
    }
    public static RelatedTreeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Narrows the binding found for ft_item_related_tree to this type.
     */
    public static RelatedTreeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RelatedTreeItemBinding)bind(bindingComponent, view, R.layout.ft_item_related_tree);
    }
}

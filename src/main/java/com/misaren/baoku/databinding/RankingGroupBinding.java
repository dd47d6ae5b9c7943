/*
 * Holds final references to the group-logo ImageView, select ImageView and group-name TextView of
 * the item_ranking_group layout. It builds instances either by inflating that layout or by
 * wrapping a view already inflated from it. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.item_ranking_group, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class RankingGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGroupLogo;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvGroupName;

    /**
     * Subclasses must pass the views in this order; swapping the two ImageViews still compiles but
     * points each field at the wrong view.
     */
    protected RankingGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivGroupLogo
        , ImageView ivSelect
        , TextView tvGroupName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivGroupLogo = ivGroupLogo;
        this.ivSelect = ivSelect;
        this.tvGroupName = tvGroupName;
    }
    @NonNull
    public static RankingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RankingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ranking_group, null, false, bindingComponent);
    }
    public static RankingGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view is the root of an item_ranking_group inflation, whose
     * registered binding is this type.
     */
    public static RankingGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RankingGroupBinding)bind(bindingComponent, view, R.layout.item_ranking_group);
    }
}

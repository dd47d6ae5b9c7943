/*
 * Abstract binding for the item_genealogy_header layout that exposes three action views and a
 * total-count TextView as public final fields. Each static inflate overload ends in
 * DataBindingUtil.inflate with that layout id. Each bind overload ends in ViewDataBinding's bind
 * on a view that already exists. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the views a subclass
 * supplies, and they do not change afterwards.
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
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemGenealogyHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View actionFirst;
    @NonNull
    public final View actionSecond;
    @NonNull
    public final View actionThird;
    @NonNull
    public final TextView tvTotalCount;

    /**
     * The three action views are typed as plain View, and only tvTotalCount is a TextView; the
     * subclass in this package fills them from slots 1 to 4 in this order.
     */
    protected ItemGenealogyHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View actionFirst
        , View actionSecond
        , View actionThird
        , TextView tvTotalCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionFirst = actionFirst;
        this.actionSecond = actionSecond;
        this.actionThird = actionThird;
        this.tvTotalCount = tvTotalCount;
    }
    @NonNull
    public static ItemGenealogyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGenealogyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: the parent is null and attachToRoot is false, so the caller must add
        // the root to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_header, null, false, bindingComponent);
    }
    public static ItemGenealogyHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from item_genealogy_header and returns its binding cast to this
     * type.
     */
    public static ItemGenealogyHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGenealogyHeaderBinding)bind(bindingComponent, view, R.layout.item_genealogy_header);
    }
}

/*
 * Typed holder for the two TextViews of item_genealogy_top_info, filled in by a generated subclass
 * through the protected constructor. Instances come from the static inflate overloads, which
 * inflate that layout, or from bind, which wraps a view already inflated from it. Every overload
 * ends in DataBindingUtil, with either the default component or one the caller passes.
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

public abstract class GenealogyTopInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFamilyData;
    @NonNull
    public final TextView tvGenealogyName;

    /**
     * Both parameters are TextViews, so their order must match what the subclass passes:
     * tvFamilyData first, then tvGenealogyName.
     */
    protected GenealogyTopInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvFamilyData
        , TextView tvGenealogyName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvFamilyData = tvFamilyData;
        this.tvGenealogyName = tvGenealogyName;
    }
    @NonNull
    public static GenealogyTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false leaves it detached and only borrows
        // root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_top_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogyTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: no parent, not attached.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_top_info, null, false, bindingComponent);
    }
    public static GenealogyTopInfoBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GenealogyTopInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root view of item_genealogy_top_info; the generic binding looked up for it
        // is cast to this type.
        return (GenealogyTopInfoBinding)bind(bindingComponent, view, R.layout.item_genealogy_top_info);
    }
}

/*
 * Abstract binding for the item_genealogy_detail layout that exposes eight views as public final
 * fields. The views form two parallel groups, first and second, and each group has a panel
 * LinearLayout, a View, and name and profile TextViews. The static inflate overloads build a new
 * tree through DataBindingUtil.inflate with that layout id. The bind overloads wrap a tree that
 * already exists, and any overload without a component falls back to
 * DataBindingUtil.getDefaultComponent(). A subclass calls the protected constructor once with the
 * views it has found, and the fields keep those references from then on.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemGenealogyDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstAncestorPanel;
    @NonNull
    public final View firstAncestorView;
    @NonNull
    public final LinearLayout secondAncestorPanel;
    @NonNull
    public final View secondAncestorView;
    @NonNull
    public final TextView tvFirstAncestorName;
    @NonNull
    public final TextView tvFirstAncestorProfile;
    @NonNull
    public final TextView tvSecondAncestorName;
    @NonNull
    public final TextView tvSecondAncestorProfile;

    /**
     * Parameters come grouped by kind, with the panels and views first and the four TextViews
     * last, and each is stored unchanged. A subclass must pass them in exactly this order, because
     * the types alone do not catch swapped name and profile TextViews or swapped panels.
     */
    protected ItemGenealogyDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout firstAncestorPanel
        , View firstAncestorView
        , LinearLayout secondAncestorPanel
        , View secondAncestorView
        , TextView tvFirstAncestorName
        , TextView tvFirstAncestorProfile
        , TextView tvSecondAncestorName
        , TextView tvSecondAncestorProfile
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstAncestorPanel = firstAncestorPanel;
        this.firstAncestorView = firstAncestorView;
        this.secondAncestorPanel = secondAncestorPanel;
        this.secondAncestorView = secondAncestorView;
        this.tvFirstAncestorName = tvFirstAncestorName;
        this.tvFirstAncestorProfile = tvFirstAncestorProfile;
        this.tvSecondAncestorName = tvSecondAncestorName;
        this.tvSecondAncestorProfile = tvSecondAncestorProfile;
    }
    @NonNull
    public static ItemGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached tree with a null parent and attachToRoot false; the caller attaches
        // the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_detail, null, false, bindingComponent);
    }
    public static ItemGenealogyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGenealogyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_genealogy_detail, since the result is cast to this binding
        // type for that layout id.
        return (ItemGenealogyDetailBinding)bind(bindingComponent, view, R.layout.item_genealogy_detail);
    }
}

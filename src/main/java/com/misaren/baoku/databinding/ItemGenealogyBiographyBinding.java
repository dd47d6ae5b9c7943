/*
 * Abstract binding for the item_genealogy_biography layout that exposes two action views and a
 * name TextView as public final fields. The static inflate overloads create a new view tree
 * through DataBindingUtil.inflate with that layout id. The bind overloads wrap a view that already
 * exists. Any overload called without a component delegates to its sibling with
 * DataBindingUtil.getDefaultComponent(). A generated subclass supplies the three views through the
 * protected constructor, which stores them once.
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

public abstract class ItemGenealogyBiographyBinding extends ViewDataBinding {
    /**
     * Typed as plain View rather than a widget subtype, so callers can set click listeners or
     * visibility directly but must cast to use anything more specific.
     */
    @NonNull
    public final View primaryAction;
    @NonNull
    public final View secondaryAction;
    @NonNull
    public final TextView tvName;

    protected ItemGenealogyBiographyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View primaryAction
        , View secondaryAction
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_biography, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGenealogyBiographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: the parent is null and attachToRoot is false, so the caller decides
        // where the root goes.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_biography, null, false, bindingComponent);
    }
    public static ItemGenealogyBiographyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a view inflated from item_genealogy_biography; the single-argument
     * bind above reaches here with the default component.
     */
    public static ItemGenealogyBiographyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGenealogyBiographyBinding)bind(bindingComponent, view, R.layout.item_genealogy_biography);
    }
}

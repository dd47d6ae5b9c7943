/*
 * Typed holder for the six views of item_genealogy_list_head: one cover ImageView and five
 * TextViews. A generated subclass supplies the views through the constructor. Callers create or
 * attach instances through the static inflate and bind overloads, which delegate to
 * DataBindingUtil with the default or a given DataBindingComponent.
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

public abstract class GenealogyInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPages;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvVolume;

    /**
     * Parameter order differs from field declaration order: tvName comes last here, after
     * tvVolume. Subclasses pass views by position, and all five text parameters share a type, so a
     * wrong order would compile and wire the wrong view.
     */
    protected GenealogyInfoItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivCover
        , TextView tvCollect
        , TextView tvPages
        , TextView tvPublish
        , TextView tvVolume
        , TextView tvName
    ) {
        // localFieldCount tells the parent how many observable fields to track before the views
        // are stored.
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvCollect = tvCollect;
        this.tvPages = tvPages;
        this.tvPublish = tvPublish;
        this.tvVolume = tvVolume;
        this.tvName = tvName;
    }
    @NonNull
    public static GenealogyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_genealogy_list_head; root is only a layout-params source unless
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_list_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenealogyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenealogyInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false give a detached view for the caller to add.
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_list_head, null, false, bindingComponent);
    }
    public static GenealogyInfoItemBinding bind(@NonNull View view) {
        // Default-component shortcut for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GenealogyInfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of item_genealogy_list_head, or the lookup yields no
        // binding of this type.
        return (GenealogyInfoItemBinding)bind(bindingComponent, view, R.layout.item_genealogy_list_head);
    }
}

/*
 * Exposes six views of the ab_item_auto_play layout as final fields: two RecyclerViews, a
 * ConstraintLayout, an ImageView and two TextViews. It provides static inflate and bind factories
 * for that layout. Overloads without a DataBindingComponent forward with DataBindingUtil's default
 * component. The forms with a component inflate R.layout.ab_item_auto_play either into a parent or
 * detached. bind casts the binding the base class finds or creates for an existing view.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;

/**
 * A concrete subclass locates the views and passes them up, while users of this type read the
 * public fields.
 */
public abstract class AutoPlayItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bottomRecyclerView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView lineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView numText;

    /**
     * Both RecyclerViews share a type, so passing them in swapped order compiles and silently
     * exchanges bottomRecyclerView and recyclerView. The same holds for the two TextViews.
     */
    protected AutoPlayItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView bottomRecyclerView
        , ConstraintLayout bottomLayout
        , ImageView playIcon
        , TextView lineView
        , RecyclerView recyclerView
        , TextView numText
    ) {
        // The base constructor runs first with the root and the count of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.bottomRecyclerView = bottomRecyclerView;
        this.bottomLayout = bottomLayout;
        this.playIcon = playIcon;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.numText = numText;
    }

    @NonNull
    public static AutoPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This overload fixes the layout resource for inflation into a parent.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_auto_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AutoPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with a null parent, so the caller attaches getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_auto_play, null, false, bindingComponent);
    }

    public static AutoPlayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AutoPlayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from ab_item_auto_play.
        return (AutoPlayItemBinding)bind(bindingComponent, view, R.layout.ab_item_auto_play);
    }


}

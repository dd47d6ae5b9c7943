/*
 * Exposes the single ImageView of the ab_item_auto_small_play layout, with static inflate and bind
 * factories. Overloads without a DataBindingComponent pass DataBindingUtil's default component on.
 * The remaining inflate forms differ only in whether the view goes into a parent or stays
 * detached. bind casts the binding the base class returns for a view of this layout.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaren.baoku.album.R;

/**
 * A concrete subclass finds picImage and passes it to the constructor.
 */
public abstract class AutoSmallPlayItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picImage;

    protected AutoSmallPlayItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView picImage
    ) {
        // The base constructor receives the root and the number of observed local fields before
        // picImage is set.
        super(bindingComponent, root, localFieldCount);
        this.picImage = picImage;
    }

    @NonNull
    public static AutoSmallPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoSmallPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_auto_small_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AutoSmallPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoSmallPlayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, so the caller places getRoot().
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_auto_small_play, null, false, bindingComponent);
    }

    public static AutoSmallPlayItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AutoSmallPlayItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes a view inflated from ab_item_auto_small_play.
        return (AutoSmallPlayItemBinding)bind(bindingComponent, view, R.layout.ab_item_auto_small_play);
    }


}

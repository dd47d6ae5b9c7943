/*
 * Declares the typed view holder for the ab_item_album layout, which holds two text views as
 * tvName and tvArticleCount. The static inflate overloads pass that layout id to DataBindingUtil,
 * and those without a component use the default one. bind wraps a view that has already been
 * inflated. A concrete subclass passes the views in.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class AlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvArticleCount;

    /**
     * The parameters are named titleView and countView but are stored as tvName and
     * tvArticleCount, in that order. Both are TextViews, so a subclass must pass the title view
     * first or the fields swap.
     */
    protected AlbumItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView countView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = titleView;
        this.tvArticleCount = countView;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the item view is returned unattached and
        // without parent layout params.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_album, null, false, bindingComponent);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Supplying the parent lets the inflater build layout params for it, and attachToRoot
        // decides whether the view is also added to that parent.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_item_album, root, attachToRoot, bindingComponent);
    }

    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from ab_item_album and casts the binding found on it to this
        // type.
        return (AlbumItemBinding) bind(bindingComponent, view, R.layout.ab_item_album);
    }
}

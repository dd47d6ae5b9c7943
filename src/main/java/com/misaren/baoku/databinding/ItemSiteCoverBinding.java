/*
 * Declares typed handles for the two image views of the item_site_cover layout, one a plain
 * ImageView and one a DefineSizeImageView from the base library. Static inflate and bind overloads
 * fill in DataBindingUtil's default component when none is given and pass the item_site_cover
 * resource to DataBindingUtil. The caller gets an instance whose final fields already reference
 * the views. A subclass stores them through the protected constructor.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.DefineSizeImageView;

public abstract class ItemSiteCoverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final DefineSizeImageView ivCover;

    /**
     * ivImage is the plain ImageView and ivCover the DefineSizeImageView, and the distinct types
     * keep them from being swapped.
     */
    protected ItemSiteCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivImage, DefineSizeImageView ivCover) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
        this.ivCover = ivCover;
    }

    /**
     * A non-null root supplies layout parameters, and attachToRoot decides whether the view is
     * added to it.
     */
    @NonNull
    public static ItemSiteCoverBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSiteCoverBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_site_cover, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSiteCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the returned view is detached.
     */
    @NonNull
    public static ItemSiteCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_site_cover, null, false, bindingComponent);
    }

    public static ItemSiteCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from item_site_cover, because the looked-up binding is cast to this type.
     */
    public static ItemSiteCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSiteCoverBinding) bind(bindingComponent, view, R.layout.item_site_cover);
    }
}

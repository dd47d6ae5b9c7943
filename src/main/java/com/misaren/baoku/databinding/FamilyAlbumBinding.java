/*
 * Declares the binding type for the item_family_album layout and exposes an image view, a progress
 * bar and a page text view as final fields. Every inflate overload ends in DataBindingUtil.inflate
 * with this layout id and uses the library's default component when none is given. The bind
 * overloads cast the library's result for an existing view to this type. A concrete subclass,
 * which the library constructs, supplies the three views after mapping the layout.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class FamilyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvPage;

    /**
     * The views come in image, progress bar, page text order. localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FamilyAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivPic, ProgressBar progressBar, TextView tvPage) {
        super(bindingComponent, root, localFieldCount);
        this.ivPic = ivPic;
        this.progressBar = progressBar;
        this.tvPage = tvPage;
    }

    @NonNull
    public static FamilyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_family_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FamilyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_family_album, null, false, bindingComponent);
    }

    public static FamilyAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static FamilyAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_family_album, for which the library
        // picks the concrete subclass.
        return (FamilyAlbumBinding) bind(bindingComponent, view, R.layout.item_family_album);
    }
}

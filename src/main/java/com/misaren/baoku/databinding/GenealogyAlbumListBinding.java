/*
 * Exposes the container FrameLayout and CustomToolbar of activity_genealogy_album_list as public
 * final fields, set once through the protected constructor. The static inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.activity_genealogy_album_list. They supply the default
 * DataBindingComponent when none is passed, and a null, unattached parent in the short forms. The
 * bind overloads wrap a view already inflated from that layout.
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
import android.widget.FrameLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class GenealogyAlbumListBinding extends ViewDataBinding {

    /**
     * Order is container, then toolbar. localFieldCount goes to ViewDataBinding to size its
     * observed-field table.
     */
    protected GenealogyAlbumListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , @NonNull FrameLayout container
            , @NonNull CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public static GenealogyAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogyAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_genealogy_album_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GenealogyAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogyAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attachment, so the caller must place the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_genealogy_album_list, null, false, bindingComponent);
    }

    public static GenealogyAlbumListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GenealogyAlbumListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_genealogy_album_list.
        return (GenealogyAlbumListBinding)bind(bindingComponent, view, R.layout.activity_genealogy_album_list);
    }

}

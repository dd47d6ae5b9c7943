/*
 * Declares typed references to the three named views of the ab_item_his_photo layout: a photo
 * image, an update image and a content text. It also gives static factories that inflate that
 * layout or bind a view already inflated from it. A concrete subclass supplies the views through
 * the protected constructor, which keeps them in final fields, and callers get instances only
 * through the factories.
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
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class HistoryPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivUpdate;
    @NonNull
    public final TextView tvContent;

    protected HistoryPhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivPhoto
        , ImageView ivUpdate
        , TextView tvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivUpdate = ivUpdate;
        this.tvContent = tvContent;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot true adds the new view to root, which
     * may be null.
     */
    @NonNull
    public static HistoryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_his_photo, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the view is returned detached and without container layout
     * parameters.
     */
    @NonNull
    public static HistoryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HistoryPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_his_photo, null, false, bindingComponent);
    }
    /**
     * The cast assumes view was inflated from ab_item_his_photo.
     */
    public static HistoryPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HistoryPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HistoryPhotoBinding)bind(bindingComponent, view, R.layout.ab_item_his_photo);
    }
}

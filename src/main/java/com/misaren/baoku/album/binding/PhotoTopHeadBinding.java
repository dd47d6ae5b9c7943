/*
 * Exposes the back and more icons and the three text views of the ab_layout_photo_top_head layout
 * as typed fields. A subclass hands the views to the protected constructor. The static inflate
 * overloads create the layout through DataBindingUtil, and bind wraps an already inflated root.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(), and those
 * without a parent inflate detached.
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

public abstract class PhotoTopHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvAuto;
    @NonNull
    public final TextView tvPinglun;
    @NonNull
    public final TextView tvZan;

    /**
     * The parameters follow field order, but both ImageViews and all three TextViews share types.
     * A misordered call therefore compiles and points fields such as tvPinglun and tvZan at each
     * other's views.
     */
    protected PhotoTopHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , ImageView ivMore
        , TextView tvAuto
        , TextView tvPinglun
        , TextView tvZan
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.tvAuto = tvAuto;
        this.tvPinglun = tvPinglun;
        this.tvZan = tvZan;
    }
    @NonNull
    public static PhotoTopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoTopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_layout_photo_top_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoTopHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoTopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false skips parent-derived layout params and leaves
        // attaching to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.ab_layout_photo_top_head, null, false, bindingComponent);
    }
    public static PhotoTopHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoTopHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires the view to be the root of an ab_layout_photo_top_head layout.
        return (PhotoTopHeadBinding)bind(bindingComponent, view, R.layout.ab_layout_photo_top_head);
    }
}

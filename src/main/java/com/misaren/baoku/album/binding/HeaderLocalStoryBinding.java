/*
 * Declares the typed view holder for the ab_header_local_story layout: three SquareLinearLayout
 * containers and a tip TextView, all exposed as public final fields. The static inflate overloads
 * pass the layout id to DataBindingUtil and supply the default binding component when the caller
 * gives none. bind wraps a view already built from the layout. A concrete subclass finds the views
 * and passes them to the protected constructor.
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

import cn.finalteam.rxgalleryfinal.ui.widget.SquareLinearLayout;

import com.misaren.baoku.album.R;

public abstract class HeaderLocalStoryBinding extends ViewDataBinding {

    @NonNull
    public final SquareLinearLayout picLayout;

    @NonNull
    public final SquareLinearLayout picTxLayout;

    @NonNull
    public final SquareLinearLayout videoLayout;

    @NonNull
    public final TextView tipView;

    /**
     * The three layouts share one type, so the compiler does not check their order. The order is
     * picLayout, then picTxLayout, then videoLayout, then the tip text.
     */
    protected HeaderLocalStoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , SquareLinearLayout picLayout
            , SquareLinearLayout picTxLayout
            , SquareLinearLayout videoLayout
            , TextView tipView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.picLayout = picLayout;
        this.picTxLayout = picTxLayout;
        this.videoLayout = videoLayout;
        this.tipView = tipView;
    }

    @NonNull
    public static HeaderLocalStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderLocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the header has no parent layout params until it is
        // attached somewhere.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_header_local_story, null, false, bindingComponent);
    }

    @NonNull
    public static HeaderLocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderLocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, it provides the layout params. With attachToRoot true the header
        // is also added to that parent.
        return DataBindingUtil
                .inflate(inflater, R.layout.ab_header_local_story, root, attachToRoot, bindingComponent);
    }

    public static HeaderLocalStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderLocalStoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from ab_header_local_story and casts its binding to this type.
        return (HeaderLocalStoryBinding) bind(bindingComponent, view, R.layout.ab_header_local_story);
    }
}

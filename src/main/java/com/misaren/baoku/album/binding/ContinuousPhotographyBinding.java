/*
 * Declares the typed handles for the continuous photography screen (a camera preview, a toolbar
 * and a capture image) and the static factories that build them from
 * ab_activity_continuous_photography. Inflate overloads without a component delegate to those with
 * one, passing the library's default component. bind wraps a tree that is already inflated. A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.cameraview.CameraView;
import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ContinuousPhotographyBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView cameraTake;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the views are stored
     * as given, without null checks.
     */
    protected ContinuousPhotographyBinding(android.databinding.DataBindingComponent _bindingComponent
            , View _root, int _localFieldCount
            , CameraView cameraView
            , CustomToolbar toolbar
            , ImageView cameraTake
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.toolbar = toolbar;
        this.cameraTake = cameraTake;
    }

    @NonNull
    public static ContinuousPhotographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContinuousPhotographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters; with
        // true, the new root is also added to it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_continuous_photography, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContinuousPhotographyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContinuousPhotographyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_continuous_photography, null, false, bindingComponent);
    }

    public static ContinuousPhotographyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContinuousPhotographyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view whose tree came from ab_activity_continuous_photography.
        return (ContinuousPhotographyBinding) bind(bindingComponent, view, R.layout.ab_activity_continuous_photography);
    }

}

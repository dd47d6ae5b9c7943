/*
 * Gives typed access to the views of the dialog_select_photo layout: one divider View and three
 * TextViews (takePhotoText, photoGalleryText, cancelText). Callers get an instance in one of two
 * ways. The inflate overloads build the layout from scratch. The bind overloads wrap a view that
 * already exists. Both paths pass the layout id to DataBindingUtil, which returns a concrete
 * subclass with the four fields filled in. The fields are final and are set only in the
 * constructor, so they point at the same views for the life of the binding.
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
import android.widget.TextView;

public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView takePhotoText;
    @NonNull
    public final TextView photoGalleryText;
    @NonNull
    public final TextView cancelText;


    /**
     * Subclasses must pass the views in exactly this parameter order, because each field is
     * matched by position and not by view id.
     */
    protected DialogSelectPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView takePhotoText
        , TextView photoGalleryText
        , TextView cancelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.takePhotoText = takePhotoText;
        this.photoGalleryText = photoGalleryText;
        this.cancelText = cancelText;
    }
    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters. A null root gives neither.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_select_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the no-parent case; it adds the default binding component and defers to the
        // overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and the caller must add it to a container itself.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_select_photo, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from dialog_select_photo instead of inflating a new one.
     */
    public static DialogSelectPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the binding found for this layout id is a DialogSelectPhotoBinding.
        return (DialogSelectPhotoBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.dialog_select_photo);
    }


}

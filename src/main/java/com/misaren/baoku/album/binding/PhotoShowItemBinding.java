/*
 * Typed entry point for the ab_layout_photo_show_item layout, which exposes no child views, only
 * the root. The inflate overloads go through DataBindingUtil with that layout. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given and inflate detached when no
 * parent is given, while bind wraps an already inflated root.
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
import com.misaren.baoku.album.R;

public abstract class PhotoShowItemBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class; with no view fields, a subclass has nothing to pass but
     * localFieldCount.
     */
    protected PhotoShowItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_layout_photo_show_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attachToRoot return the root unattached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_layout_photo_show_item, null, false, bindingComponent);
    }
    public static PhotoShowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PhotoShowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires the view to be the root of an ab_layout_photo_show_item layout.
        return (PhotoShowItemBinding)bind(bindingComponent, view, R.layout.ab_layout_photo_show_item);
    }
}

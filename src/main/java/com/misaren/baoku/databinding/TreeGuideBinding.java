/*
 * Gives typed access to the item_tree_guide layout, exposing an ImageView as picView and a
 * TextView as nameView. Static factories inflate the layout or wrap a view already inflated from
 * it. Every overload reaches DataBindingUtil.inflate or ViewDataBinding.bind with the same layout
 * id, and uses the default DataBindingComponent when none is passed. The protected constructor
 * receives the image first and the text second, in the order subclasses must use.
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
import android.widget.TextView;

public abstract class TreeGuideBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, so it stays bound to the same ImageView.
     */
    @NonNull
    public final ImageView picView;
    @NonNull
    public final TextView nameView;

    protected TreeGuideBinding(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, ImageView picView, TextView nameView) {
        // picView precedes nameView; the differing types make a swapped call a compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
        this.nameView = nameView;
    }

    @NonNull
    public static TreeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true attaches the view to root; a binding that is not a subclass of this
        // type makes the cast throw ClassCastException.
        return ((TreeGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_guide, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeGuideBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ((TreeGuideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_guide, null, false, bindingComponent));
    }

    public static TreeGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TreeGuideBinding bind(@NonNull View view,
                                        @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated item_tree_guide layout, because the layout id
        // drives the lookup.
        return (TreeGuideBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_tree_guide);
    }
}

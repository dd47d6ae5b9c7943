/*
 * Gives typed access to the item_tree_easy_mode_contact layout, exposing an ImageView as iconView
 * and a TextView as nameView. Static factories inflate that layout or wrap a view already inflated
 * from it. Each overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same
 * layout id, and uses the default DataBindingComponent when the caller supplies none. The
 * protected constructor takes the two views in a fixed order, icon first, which subclasses have to
 * respect.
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

public abstract class TreeEasyModeContactBinding extends ViewDataBinding {
    /**
     * Final, so this icon reference cannot be reassigned after construction.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView nameView;

    protected TreeEasyModeContactBinding(DataBindingComponent _bindingComponent, View _root,
                                         int _localFieldCount, ImageView iconView, TextView nameView) {
        // iconView must come before nameView; because they are different types, swapping them
        // would not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @NonNull
    public static TreeEasyModeContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeEasyModeContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is attached to root; a binding that is not a subclass of
        // this type makes the cast fail with ClassCastException.
        return ((TreeEasyModeContactBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_easy_mode_contact, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TreeEasyModeContactBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreeEasyModeContactBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, since the parent is null and attachToRoot is false.
        return ((TreeEasyModeContactBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_tree_easy_mode_contact, null, false, bindingComponent));
    }

    public static TreeEasyModeContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TreeEasyModeContactBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of an inflated item_tree_easy_mode_contact layout,
        // since the lookup goes by that layout id.
        return (TreeEasyModeContactBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_tree_easy_mode_contact);
    }
}

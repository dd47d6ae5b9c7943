/*
 * Declares the binding type for layout_map_menu_item, a view with an icon ImageView and a label
 * TextView that callers fill in directly. A concrete subclass supplies both views to the protected
 * constructor. The inflate overloads build the tree through DataBindingUtil with that layout id,
 * and the bind overloads wrap an existing view. Overloads that omit the DataBindingComponent use
 * the default from DataBindingUtil.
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
import com.misaren.baoku.R;

public abstract class MapMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * The icon comes before the label in the argument list, so a subclass must pass the views in
     * that order.
     */
    protected MapMenuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView icon
        , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    @NonNull
    public static MapMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the caller attaches
        // the view later. This suits list adapters that inflate with a parent but attach nothing.
        return DataBindingUtil.inflate(inflater, R.layout.layout_map_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MapMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_map_menu_item, null, false, bindingComponent);
    }
    public static MapMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MapMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view to have been bound as layout_map_menu_item.
        return (MapMenuItemBinding)bind(bindingComponent, view, R.layout.layout_map_menu_item);
    }
}

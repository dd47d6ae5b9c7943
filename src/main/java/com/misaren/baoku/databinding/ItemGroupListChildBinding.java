/*
 * Exposes the views of the item_group_list_child layout, two images and one text view, as typed
 * public fields, and creates or attaches a binding for that layout. The inflate overloads inflate
 * the layout through DataBindingUtil, which returns a binding object for the layout id. The bind
 * overloads wrap a view that was already inflated from the layout. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so every path ends in a library
 * call that carries R.layout.item_group_list_child.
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

public abstract class ItemGroupListChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCredit;
    @NonNull
    public final ImageView ivGroupIcon;
    @NonNull
    public final TextView tvGroupName;
    /**
     * The subclass finds the three views and passes them in. _localFieldCount is the number of
     * observable fields the binding watches.
     */
    protected ItemGroupListChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCredit
        , ImageView ivGroupIcon
        , TextView tvGroupName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCredit = ivCredit;
        this.ivGroupIcon = ivGroupIcon;
        this.tvGroupName = tvGroupName;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned view is not
     * added to it.
     */
    @NonNull
    public static ItemGroupListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_list_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupListChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static ItemGroupListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_list_child, null, false, bindingComponent);
    }
    public static ItemGroupListChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the view to be the root of an item_group_list_child inflation; the layout
     * id is passed so the library binds with that layout's mapping.
     */
    public static ItemGroupListChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupListChildBinding)bind(bindingComponent, view, R.layout.item_group_list_child);
    }
}

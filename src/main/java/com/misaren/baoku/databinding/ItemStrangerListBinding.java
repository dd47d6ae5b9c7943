/*
 * Declares the binding type for the item_stranger_list layout, exposing a Button, a TextView and
 * two ImageViews as final fields. A subclass maps the view tree and hands these four views to the
 * protected constructor, which stores them once for callers to use directly. Static inflate
 * overloads build a new tree through DataBindingUtil.inflate with R.layout.item_stranger_list and
 * fall back to the default component when none is passed. bind wraps a tree inflated earlier.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class ItemStrangerListBinding extends ViewDataBinding {
    @NonNull
    public final Button applyButton;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final ImageView selectView;
    @NonNull
    public final ImageView userIconView;

    /**
     * The four views must be passed in declaration order: applyButton, nicknameView, selectView,
     * userIconView.
     */
    protected ItemStrangerListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button applyButton
        , TextView nicknameView
        , ImageView selectView
        , ImageView userIconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.nicknameView = nicknameView;
        this.selectView = selectView;
        this.userIconView = userIconView;
    }
    @NonNull
    public static ItemStrangerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStrangerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the new view to root; false uses root only to build layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_stranger_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStrangerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStrangerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, layout parameters set on the root in the XML are dropped until the view
        // is added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_stranger_list, null, false, bindingComponent);
    }
    public static ItemStrangerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStrangerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStrangerListBinding)bind(bindingComponent, view, R.layout.item_stranger_list);
    }
}

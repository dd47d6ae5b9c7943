/*
 * Exposes a clickable area and a group-name text view from item_group_flex as fields, and offers
 * inflate and bind entry points. Each entry point hands the layout id to the data-binding library,
 * which returns the concrete binding. Inflating creates new views, while binding wraps a tree that
 * already exists. Each overload that takes no component falls back to
 * DataBindingUtil.getDefaultComponent().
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
import com.misaren.baoku.R;

public abstract class GroupBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers can rely only on View members, such as setting a click
     * listener.
     */
    @NonNull
    public final View clickArea;
    @NonNull
    public final TextView groupNameText;

    protected GroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View clickArea
        , TextView groupNameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clickArea = clickArea;
        this.groupNameText = groupNameText;
    }
    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null root with attachToRoot false gives the same detached tree as the shorter
     * overloads below.
     */
    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_flex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so LayoutInflater ignores the layout parameters declared on the
     * layout's root element until the view is added to a container.
     */
    @NonNull
    public static GroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_group_flex, null, false, bindingComponent);
    }
    public static GroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which concrete binding to build for view; view should be the
     * root of an item_group_flex tree.
     */
    public static GroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GroupBinding)bind(bindingComponent, view, R.layout.item_group_flex);
    }
}

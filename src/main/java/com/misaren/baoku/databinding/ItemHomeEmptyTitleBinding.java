/*
 * Exposes the single tvEmpty text view of the item_home_empty_title layout as a typed field, and
 * creates or attaches a binding for that layout. The inflate overloads go through
 * DataBindingUtil.inflate with the layout id, and the bind overloads wrap an already inflated
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeEmptyTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpty;
    /**
     * Receives the text view already found by the subclass, so tvEmpty is set before any caller
     * sees the binding.
     */
    protected ItemHomeEmptyTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }
    /**
     * root gives the inflated view its layout parameters; it becomes the view's parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemHomeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_empty_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so no layout parameters come from a container and the caller
     * must attach the root view.
     */
    @NonNull
    public static ItemHomeEmptyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_empty_title, null, false, bindingComponent);
    }
    public static ItemHomeEmptyTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the view to be the root of an item_home_empty_title inflation.
     */
    public static ItemHomeEmptyTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHomeEmptyTitleBinding)bind(bindingComponent, view, R.layout.item_home_empty_title);
    }
}

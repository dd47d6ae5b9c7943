/*
 * Typed handle for the item_tab_title layout, exposing its single TextView along with static
 * factories. The inflate overloads default the DataBindingComponent when none is given and pass
 * R.layout.item_tab_title to DataBindingUtil.inflate. The bind overloads wrap a view already
 * inflated from that layout.
 */
package com.misaren.baselibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baselibrary.R;

/**
 * Base binding for the item_tab_title layout.
 */
public abstract class ItemTabTitleBinding extends ViewDataBinding {

    /**
     * The text view is the layout's root, which the subclass takes from slot 0 of the mapped
     * views.
     */
    @NonNull
    public final TextView text;

    protected ItemTabTitleBinding(DataBindingComponent component, View view, int localFieldCount, TextView text) {
        super(component, view, localFieldCount);
        this.text = text;
    }

    @NonNull
    public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.item_tab_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false gives a detached view whose root layout params are
        // not applied until the caller adds it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_tab_title, null, false, component);
    }


    public static ItemTabTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ItemTabTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for views inflated from item_tab_title, the layout id the lookup is
        // keyed by.
        return (ItemTabTitleBinding) bind(component, view, R.layout.item_tab_title);
    }
}

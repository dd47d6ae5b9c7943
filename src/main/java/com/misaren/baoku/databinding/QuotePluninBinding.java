/*
 * Declares the logo and name view fields of the item_site_quote_plunin layout, and static methods
 * that either inflate that layout or wrap a view already inflated from it. All inflate overloads
 * end in DataBindingUtil.inflate with this layout id. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). A subclass such as QuotePluninBindingImpl finds the
 * views and passes them to the protected constructor.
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

public abstract class QuotePluninBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView name;

    /**
     * Views must arrive in the order logo, name. Both are stored in final fields, so they cannot
     * be swapped later.
     */
    protected QuotePluninBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView logo, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.name = name;
    }

    @NonNull
    public static QuotePluninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuotePluninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_site_quote_plunin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuotePluninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuotePluninBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller receives a detached root to
        // add to its own container.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_quote_plunin, null, false, bindingComponent);
    }

    public static QuotePluninBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuotePluninBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind resolves the binding for this layout id on the view, and the cast narrows
        // that result to QuotePluninBinding.
        return (QuotePluninBinding)bind(bindingComponent, view, R.layout.item_site_quote_plunin);
    }
}

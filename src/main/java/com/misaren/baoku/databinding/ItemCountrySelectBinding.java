/*
 * Gives typed access to the code and name text views of item_country_select through static inflate
 * and bind factories. Inflating builds the views from the layout id; binding wraps views that
 * already exist. In both cases the data-binding library returns the concrete subclass. Factories
 * without an explicit component use DataBindingUtil.getDefaultComponent(), so a component
 * registered once applies to every call.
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

public abstract class ItemCountrySelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvName;

    /**
     * tvCode and tvName are passed in by the concrete subclass in slot order from its view scan.
     */
    protected ItemCountrySelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvCode
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCode = tvCode;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true makes root the parent; false borrows only its layout parameters.
     */
    @NonNull
    public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_country_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent, so the caller attaches the returned root itself.
     */
    @NonNull
    public static ItemCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_country_select, null, false, bindingComponent);
    }
    public static ItemCountrySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view should come from item_country_select; a binding for any other layout would fail the
     * cast.
     */
    public static ItemCountrySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCountrySelectBinding)bind(bindingComponent, view, R.layout.item_country_select);
    }
}

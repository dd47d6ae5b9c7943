/*
 * Typed holder for the single TextView of item_greet_ci; the static inflate and bind overloads
 * obtain it through DataBindingUtil with a default or given DataBindingComponent.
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

public abstract class GreetCiBinding extends ViewDataBinding {
    @NonNull
    public final TextView greetCiText;

    /**
     * The generated subclass supplies the mapped TextView and its count of observable fields.
     */
    protected GreetCiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView greetCiText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.greetCiText = greetCiText;
    }
    @NonNull
    public static GreetCiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetCiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_greet_ci; root provides layout params and becomes the parent only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_greet_ci, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GreetCiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GreetCiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, giving a free-standing view.
        return DataBindingUtil.inflate(inflater, R.layout.item_greet_ci, null, false, bindingComponent);
    }
    public static GreetCiBinding bind(@NonNull View view) {
        // Default-component form of bind for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GreetCiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of item_greet_ci and casts the binding found for it.
        return (GreetCiBinding)bind(bindingComponent, view, R.layout.item_greet_ci);
    }
}

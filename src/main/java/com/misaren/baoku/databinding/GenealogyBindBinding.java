/*
 * Declares the binding type for the item_genealogy_bind layout, whose only exposed view is a name
 * text view. Inflation and binding go through DataBindingUtil with this layout id, and the default
 * component is used when a caller passes none. The concrete subclass, which the library builds,
 * passes the mapped text view to the constructor.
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

public abstract class GenealogyBindBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * tvName is assigned once here from the view the subclass mapped.
     */
    protected GenealogyBindBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static GenealogyBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogyBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GenealogyBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GenealogyBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_genealogy_bind, null, false, bindingComponent);
    }

    public static GenealogyBindBinding bind(@NonNull View view) {
        // getDefaultComponent returns null when no default component has been set, and the
        // nullable component parameter accepts that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static GenealogyBindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GenealogyBindBinding) bind(bindingComponent, view, R.layout.item_genealogy_bind);
    }
}

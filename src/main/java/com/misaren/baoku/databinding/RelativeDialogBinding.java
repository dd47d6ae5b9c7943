/*
 * Wraps the dialog_relative layout, whose only exposed view is a RecyclerView. The inflate and
 * bind overloads all resolve through DataBindingUtil with that layout id and return the concrete
 * binding as this type.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;

/**
 * A single final field, set once by the constructor.
 */
public abstract class RelativeDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RelativeDialogBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, RecyclerView recyclerView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default binding component. attachToRoot chooses whether the view is added to root
     * or root only supplies layout parameters.
     */
    @NonNull
    public static RelativeDialogBinding inflate(@NonNull LayoutInflater inflator, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelativeDialogBinding inflate(@NonNull LayoutInflater inflator, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflator, R.layout.dialog_relative, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RelativeDialogBinding inflate(@NonNull LayoutInflater inflator) {
        return inflate(inflator, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelativeDialogBinding inflate(@NonNull LayoutInflater inflator, @Nullable DataBindingComponent bindingComponent) {
        // A null parent returns the view unattached and drops its root layout parameters.
        return DataBindingUtil.inflate(inflator, R.layout.dialog_relative, null, false, bindingComponent);
    }

    /**
     * Use only on the root of a view inflated from dialog_relative.
     */
    public static RelativeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RelativeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on this layout id selecting this binding type.
        return (RelativeDialogBinding) bind(bindingComponent, view, R.layout.dialog_relative);
    }
}

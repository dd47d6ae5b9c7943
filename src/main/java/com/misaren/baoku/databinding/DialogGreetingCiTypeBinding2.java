/*
 * Holds the list and two text views of the dialog_greeting_ci_type layout as public final fields.
 * Subclasses such as DialogGreetingCiTypeBinding map the views and pass them to the protected
 * constructor. The static inflate and bind methods go through DataBindingUtil with this layout id
 * and return the result typed as this class.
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
import android.widget.TextView;
import com.misaren.baoku.R;

public abstract class DialogGreetingCiTypeBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * views arrive already mapped and are stored unchanged.
     */
    protected DialogGreetingCiTypeBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , TextView tvCancel
        , TextView tvSure
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }
    /**
     * Uses DataBindingUtil's default component; attachToRoot has LayoutInflater's usual meaning
     * for root.
     */
    @NonNull
    public static DialogGreetingCiTypeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGreetingCiTypeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_greeting_ci_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGreetingCiTypeBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root's layout params are not resolved against any
     * container and the caller must attach the view.
     */
    @NonNull
    public static DialogGreetingCiTypeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_greeting_ci_type, null, false, bindingComponent);
    }
    /**
     * Shorthand for bind with the default DataBindingComponent.
     */
    public static DialogGreetingCiTypeBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only succeeds when the binding produced for the view is of this type, so the view
     * must come from dialog_greeting_ci_type.
     */
    public static DialogGreetingCiTypeBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGreetingCiTypeBinding2)bind(bindingComponent, view, R.layout.dialog_greeting_ci_type);
    }
}

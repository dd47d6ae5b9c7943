/*
 * Holds the close icon and three text views of the dialog_greeting_pu layout as public final
 * fields set once by the protected constructor. Concrete subclasses supply the already mapped
 * views. The static inflate and bind overloads pass this layout id to DataBindingUtil and return
 * the result typed as this class.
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

public abstract class DialogGreetingPuBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvGreeting;
    @NonNull
    public final TextView tvPuValue;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the four views are stored exactly as
     * the subclass passes them.
     */
    protected DialogGreetingPuBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivClose
        , TextView tvEnter
        , TextView tvGreeting
        , TextView tvPuValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvEnter = tvEnter;
        this.tvGreeting = tvGreeting;
        this.tvPuValue = tvPuValue;
    }
    /**
     * Delegates with DataBindingUtil's default component; root and attachToRoot follow
     * LayoutInflater's rules.
     */
    @NonNull
    public static DialogGreetingPuBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogGreetingPuBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_greeting_pu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGreetingPuBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, so the caller places the returned root view.
     */
    @NonNull
    public static DialogGreetingPuBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_greeting_pu, null, false, bindingComponent);
    }
    /**
     * Shorthand for bind with the default DataBindingComponent.
     */
    public static DialogGreetingPuBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast only succeeds when the binding produced for the view is of this type, so the view
     * must come from dialog_greeting_pu.
     */
    public static DialogGreetingPuBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGreetingPuBinding2)bind(bindingComponent, view, R.layout.dialog_greeting_pu);
    }
}

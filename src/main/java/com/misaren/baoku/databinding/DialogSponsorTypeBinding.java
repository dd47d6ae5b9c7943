/*
 * Gives typed access to the views of the dialog_sponsor_type layout: a LinearLayout named
 * container and a TextView named cancelText. The container is exposed as a LinearLayout, so
 * callers can add child views into it directly. The inflate overloads create the view tree, and
 * the bind overloads attach to an existing one. Both pass the dialog_sponsor_type layout id to
 * DataBindingUtil, and a concrete subclass sets the two final fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DialogSponsorTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView cancelText;


    /**
     * Subclasses pass the container first and the cancel text second, matched by position.
     */
    protected DialogSponsorTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView cancelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cancelText = cancelText;
    }
    @NonNull
    public static DialogSponsorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. A null root gives no layout parameters and no
        // attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSponsorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root still shapes the layout parameters but the view is not
        // added.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_sponsor_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSponsorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless shortcut using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSponsorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The returned root view has no parent until the caller adds it.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.dialog_sponsor_type, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view inflated from dialog_sponsor_type.
     */
    public static DialogSponsorTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSponsorTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup result is cast to this type.
        return (DialogSponsorTypeBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.dialog_sponsor_type);
    }


}

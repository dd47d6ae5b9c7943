/*
 * Declares the typed view fields of the item_site_create_head layout and the static ways to
 * inflate it or attach to an existing view. Every inflate overload ends in DataBindingUtil.inflate
 * with that layout id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The bind overloads wrap a view that is already inflated, and CreateHeadBindingImpl supplies the
 * actual views through the protected constructor.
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

public abstract class CreateHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView coverLimitTip;
    @NonNull
    public final TextView coverTip;

    /**
     * Subclasses must pass the views in this order, coverLimitTip then coverTip. Both fields are
     * final, so they are fixed for the life of the binding.
     */
    protected CreateHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView coverLimitTip, TextView coverTip) {
        super(bindingComponent, root, localFieldCount);
        this.coverLimitTip = coverLimitTip;
        this.coverTip = coverTip;
    }

    @NonNull
    public static CreateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_site_create_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreateHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreateHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent with attachToRoot false, so the returned root belongs to no
        // container. The caller must add it to one.
        return DataBindingUtil.inflate(inflater, R.layout.item_site_create_head, null, false, bindingComponent);
    }

    public static CreateHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind call looks up the binding for this layout id on the view, and the cast
        // narrows the ViewDataBinding it returns to this type.
        return (CreateHeadBinding)bind(bindingComponent, view, R.layout.item_site_create_head);
    }
}

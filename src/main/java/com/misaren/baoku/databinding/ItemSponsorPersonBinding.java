/*
 * Declares the binding type for the item_sponsor_person layout, which exposes no child views as
 * fields, and gives static ways to obtain it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id, and the shorter ones fill in the library's default
 * component. bind wraps a view that was already inflated.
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
import com.misaren.baoku.R;

public abstract class ItemSponsorPersonBinding extends ViewDataBinding {

    /**
     * localFieldCount is how many observable fields a subclass watches; it is passed straight to
     * ViewDataBinding.
     */
    protected ItemSponsorPersonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ItemSponsorPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSponsorPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's own layout parameters from the XML are not applied until
        // a caller adds the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor_person, null, false, bindingComponent);
    }
    public static ItemSponsorPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSponsorPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSponsorPersonBinding)bind(bindingComponent, view, R.layout.item_sponsor_person);
    }
}

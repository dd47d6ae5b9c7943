/*
 * Declares the binding type for the item_sponsor_type layout and its one exposed view, the btvName
 * TextView, plus static factories. The inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.item_sponsor_type and supply the default component when none is passed. bind wraps a
 * view already inflated from that layout and casts the result to this type.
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

public abstract class ItemSponsorTypeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass mapped; in the subclass it is the
     * view found under the btv_name id.
     */
    @NonNull
    public final TextView btvName;

    protected ItemSponsorTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btvName = btvName;
    }
    @NonNull
    public static ItemSponsorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root, or whether root only
        // supplies its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSponsorTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor_type, null, false, bindingComponent);
    }
    public static ItemSponsorTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSponsorTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSponsorTypeBinding)bind(bindingComponent, view, R.layout.item_sponsor_type);
    }
}

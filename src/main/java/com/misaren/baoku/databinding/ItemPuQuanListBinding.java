/*
 * Exposes the three text views of the pu_quan list item as final fields and offers inflate and
 * bind factories for R.layout.item_pu_quan_list. The factories all go through DataBindingUtil or
 * ViewDataBinding.bind, which pick the concrete binding for the layout. The protected constructor
 * is reached from that subclass, which passes the views it found by id. Overloads without a
 * DataBindingComponent use the default one.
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

public abstract class ItemPuQuanListBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView titleText;

    /**
     * The TextView arguments come in the order date, money, title, which is also the slot order 1
     * to 3 used by ItemPuQuanListBindingImpl. Swapping them would still compile but bind the wrong
     * view to each field.
     */
    protected ItemPuQuanListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView dateText
        , TextView moneyText
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.moneyText = moneyText;
        this.titleText = titleText;
    }
    @NonNull
    public static ItemPuQuanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies LayoutParams.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPuQuanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pu_quan_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPuQuanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPuQuanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_pu_quan_list, null, false, bindingComponent);
    }
    public static ItemPuQuanListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPuQuanListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPuQuanListBinding)bind(bindingComponent, view, R.layout.item_pu_quan_list);
    }
}

/*
 * Wraps the sponsor money item, exposing its single TextView as tvSponsor, and offers inflate and
 * bind factories for R.layout.item_sponsor_money. The inflate overloads funnel into
 * DataBindingUtil.inflate and the bind overloads into ViewDataBinding.bind, either of which builds
 * the concrete binding that locates the view and calls the protected constructor. Overloads
 * without a DataBindingComponent use the default one.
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

public abstract class ItemSponsorMoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSponsor;

    protected ItemSponsorMoneyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvSponsor
    ) {
        // localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking
        // by it.
        super(bindingComponent, root, localFieldCount);
        this.tvSponsor = tvSponsor;
    }
    @NonNull
    public static ItemSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSponsorMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the caller receives a detached view to place
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_sponsor_money, null, false, bindingComponent);
    }
    public static ItemSponsorMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSponsorMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSponsorMoneyBinding)bind(bindingComponent, view, R.layout.item_sponsor_money);
    }
}

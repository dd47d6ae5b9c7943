/*
 * Holds typed references to an icon ImageView and a label TextView from the item_ring_select
 * layout. The inflate methods create the tree through DataBindingUtil, and the bind methods wrap
 * an existing one. Variants without a DataBindingComponent pass the default component.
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

public abstract class ItemRingSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvLabel;

    /**
     * Stores the two views once; localFieldCount goes on to ViewDataBinding unchanged.
     */
    protected ItemRingSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    /**
     * attachToRoot decides whether the item is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ring_select, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so getRoot() must be added to a hierarchy by
     * the caller.
     */
    @NonNull
    public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRingSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ring_select, null, false, bindingComponent);
    }

    public static ItemRingSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id item_ring_select decides which binding bind returns, so the view must come
     * from that layout for the cast to hold.
     */
    public static ItemRingSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRingSelectBinding) bind(bindingComponent, view, R.layout.item_ring_select);
    }
}

/*
 * Exposes the picture, distance and name views of the item_nearby_site layout as final fields.
 * Inflate overloads call DataBindingUtil.inflate with that layout id. Bind overloads wrap a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and hands them to
 * the protected constructor in a fixed order.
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

public abstract class ItemNearbySiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    /**
     * tvDistance and tvName are both TextView, so their order here is all that keeps them in the
     * right fields.
     */
    protected ItemNearbySiteBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView ivPic, TextView tvDistance, TextView tvName) {
        super(bindingComponent, root_, localFieldCount);
        this.ivPic = ivPic;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemNearbySiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbySiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is added to the parent as well.
        return DataBindingUtil.inflate(inflater, R.layout.item_nearby_site, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNearbySiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNearbySiteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so LayoutInflater drops the root's layout_ attributes.
        return DataBindingUtil.inflate(inflater, R.layout.item_nearby_site, null, false, bindingComponent);
    }

    public static ItemNearbySiteBinding bind(@NonNull View view) {
        // Default-component form of the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNearbySiteBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for the root view of an item_nearby_site inflation.
        return (ItemNearbySiteBinding)bind(bindingComponent, view, R.layout.item_nearby_site);
    }
}

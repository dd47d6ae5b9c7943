/*
 * Exposes the image, recycler view and two text views of the item_content_delivery_list layout as
 * typed fields. A subclass passes the views to the protected constructor. The static inflate
 * overloads create the layout through DataBindingUtil, and the bind overloads wrap an already
 * inflated root. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and those without a parent return the view detached.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.album.R;

public abstract class ContentDeliveryListBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secondText;

    /**
     * The parameter order differs from the field order: imageView and recyclerView come before
     * firstText and secondText. The two TextView parameters share a type, so swapping them still
     * compiles but points each field at the other view.
     */
    protected ContentDeliveryListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @NonNull
    public static ContentDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_content_delivery_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the root unattached and without
        // parent-derived layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_content_delivery_list, null, false, bindingComponent);
    }
    public static ContentDeliveryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentDeliveryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires the view to be the root of an item_content_delivery_list layout.
        return (ContentDeliveryListBinding)bind(bindingComponent, view, R.layout.item_content_delivery_list);
    }
}

/*
 * Exposes the photo, company, name and post views of the item_name_card layout as final fields.
 * Every inflate overload ends in DataBindingUtil.inflate with that layout id. Every bind overload
 * wraps a view already built from it. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the four views and hands them
 * to the protected constructor.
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

public abstract class ItemNameCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPost;

    /**
     * The three TextView parameters share a type, so tvCompany, tvName and tvPost must be passed
     * in this order or they land in each other's fields.
     */
    protected ItemNameCardBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView ivPhoto, TextView tvCompany, TextView tvName, TextView tvPost) {
        super(bindingComponent, root_, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvCompany = tvCompany;
        this.tvName = tvName;
        this.tvPost = tvPost;
    }

    @NonNull
    public static ItemNameCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNameCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the root is also attached to the parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_name_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNameCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNameCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are ignored by LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.item_name_card, null, false, bindingComponent);
    }

    public static ItemNameCardBinding bind(@NonNull View view) {
        // Fills in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNameCardBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view is the root of an item_name_card inflation.
        return (ItemNameCardBinding)bind(bindingComponent, view, R.layout.item_name_card);
    }
}

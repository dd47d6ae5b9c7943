/*
 * Exposes the views of the ft_layout_user_info_card layout, eight TextViews, an ImageView and a
 * RecyclerView, as final fields set once by the protected constructor. An instance comes either
 * from one of the inflate overloads, which inflate the layout, or from bind, which wraps a view
 * already inflated from it. The shorter overloads pass the library's default DataBindingComponent
 * on to the longer ones.
 */
package com.misaren.baoku.familytree.databinding;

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
import com.misaren.baoku.familytree.R;

public abstract class UserInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView age;
    @NonNull
    public final TextView animal;
    @NonNull
    public final TextView backup;
    @NonNull
    public final TextView distance;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView post;
    /**
     * Only the view reference is kept. This class attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView zodiac;

    /**
     * Eight arguments share the TextView type, so only their position keeps them apart.
     * UserInfoCardBindingImpl passes slots 1 to 10 in exactly this order.
     */
    protected UserInfoCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView address
        , TextView age
        , TextView animal
        , TextView backup
        , TextView distance
        , ImageView head
        , TextView name
        , TextView post
        , RecyclerView recyclerView
        , TextView zodiac
    ) {
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.age = age;
        this.animal = animal;
        this.backup = backup;
        this.distance = distance;
        this.head = head;
        this.name = name;
        this.post = post;
        this.recyclerView = recyclerView;
        this.zodiac = zodiac;
    }
    @NonNull
    public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root, and the caller still gets
        // this binding with all its fields.
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_user_info_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_layout_user_info_card, null, false, bindingComponent);
    }
    public static UserInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from ft_layout_user_info_card for the lookup by that id
        // to return this type.
        return (UserInfoCardBinding)bind(bindingComponent, view, R.layout.ft_layout_user_info_card);
    }
}

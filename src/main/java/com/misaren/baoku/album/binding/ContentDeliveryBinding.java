/*
 * Declares the typed view handles for the content delivery screen and the static factories that
 * create them from the ab_activity_content_delivery layout. The inflate overloads without a
 * component fill in the library's default component and delegate to the ones that take one, which
 * call DataBindingUtil.inflate with the layout id. bind wraps a view that is already inflated. A
 * concrete subclass supplies the views from the inflated tree through the protected constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ContentDeliveryBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FragmentRecyclerViewBinding includedLayout;
    @NonNull
    public final ImageView icon;

    protected ContentDeliveryBinding(android.databinding.DataBindingComponent _bindingComponent
            , View _root, int _localFieldCount
            , CustomToolbar toolbar
            , FragmentRecyclerViewBinding includedLayout
            , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.includedLayout = includedLayout;
        // Registers the included binding as a child of this one, so the child's rebind requests go
        // through this binding. It reads the field, so it must follow the assignment above;
        // otherwise null would be passed.
        setContainedBinding(this.includedLayout);
        this.icon = icon;
    }

    @NonNull
    public static ContentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_content_delivery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates an unattached tree: no parent is given and attachToRoot is false, so the caller
        // must add the returned root itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_content_delivery, null, false, bindingComponent);
    }

    public static ContentDeliveryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ContentDeliveryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ab_activity_content_delivery. The layout id
        // tells the library which concrete class to build.
        return (ContentDeliveryBinding) bind(bindingComponent, view, R.layout.ab_activity_content_delivery);
    }
}

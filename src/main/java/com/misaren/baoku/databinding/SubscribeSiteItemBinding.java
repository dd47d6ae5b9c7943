/*
 * Gives typed access to the item_subscribe_site layout, exposing its single TextView as nameView.
 * Static factories either inflate the layout or wrap a view that was already inflated. Every
 * overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, and
 * fills in the default DataBindingComponent when the caller passes none. A subclass supplies the
 * view reference through the protected constructor, so callers should get instances from these
 * factories.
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

public abstract class SubscribeSiteItemBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it points at the same view for the whole life
     * of this binding.
     */
    @NonNull
    public final TextView nameView;

    protected SubscribeSiteItemBinding(DataBindingComponent _bindingComponent, View _root,
                                       int _localFieldCount, TextView nameView) {
        // The local field count goes to ViewDataBinding unchanged; the view reference is resolved
        // by the subclass before this constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    @NonNull
    public static SubscribeSiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as its default, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscribeSiteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only if DataBindingUtil returns a subclass of this type for
        // item_subscribe_site; otherwise it throws ClassCastException.
        return ((SubscribeSiteItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_subscribe_site, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static SubscribeSiteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubscribeSiteItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated root stays detached and the caller has
        // to add it to a parent.
        return ((SubscribeSiteItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_subscribe_site, null, false, bindingComponent));
    }

    public static SubscribeSiteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubscribeSiteItemBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an already inflated item_subscribe_site layout, because the
        // lookup uses that layout id.
        return (SubscribeSiteItemBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_subscribe_site);
    }
}

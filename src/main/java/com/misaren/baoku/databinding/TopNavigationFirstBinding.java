/*
 * Gives typed access to the item_top_naviation_first layout, exposing its CarouselView as
 * carouselView. Static factories either inflate that layout or wrap an existing inflated view.
 * Each overload passes the same layout id to DataBindingUtil.inflate or ViewDataBinding.bind and
 * supplies the default DataBindingComponent when the caller gives none. A subclass resolves the
 * CarouselView and hands it to the protected constructor, so instances should come from these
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

import com.misaren.baoku.widget.carousel.CarouselView;

public abstract class TopNavigationFirstBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned, so it stays tied to the carousel in this
     * inflated tree.
     */
    @NonNull
    public final CarouselView carouselView;

    protected TopNavigationFirstBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount, CarouselView carouselView) {
        // _localFieldCount goes straight to ViewDataBinding; only the view reference is stored
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselView = carouselView;
    }

    @NonNull
    public static TopNavigationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopNavigationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast throws
        // ClassCastException if the returned binding is not a subclass of this type.
        return ((TopNavigationFirstBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_top_naviation_first, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static TopNavigationFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopNavigationFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the inflated view unattached for the caller to place.
        return ((TopNavigationFirstBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.misaren.baoku.R.layout.item_top_naviation_first, null, false, bindingComponent));
    }

    public static TopNavigationFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TopNavigationFirstBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Looks the binding up by layout id, so view has to be the root of an inflated
        // item_top_naviation_first layout.
        return (TopNavigationFirstBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.item_top_naviation_first);
    }
}

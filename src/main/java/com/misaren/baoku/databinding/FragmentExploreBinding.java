/*
 * Holds typed references to the views of the fragment_explore layout: an image, a toolbar and a
 * frame container, each a final field. The static factories either inflate that layout or attach
 * to a view already inflated from it, and a concrete subclass fills the fields through the
 * protected constructor. Every factory that takes no DataBindingComponent passes DataBindingUtil's
 * default component instead.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FragmentExploreBinding extends ViewDataBinding {
    /**
     * The view with id anim_image; it is set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView animImage;
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * Typed as a FrameLayout, so callers get a plain container under the id webView and any
     * content has to be added to it as a child.
     */
    @NonNull
    public final FrameLayout webView;

    /**
     * localFieldCount tells the base class how many observable fields to track, and the view
     * arguments arrive already resolved from the inflated layout.
     */
    protected FragmentExploreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView animImage
        , CustomToolbar toolbar
        , FrameLayout webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animImage = animImage;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout params, and
        // the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil reads the inflated root's tag to pick the concrete binding class and
        // returns it already populated.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_explore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied until the caller adds
        // getRoot() to a view tree.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_explore, null, false, bindingComponent);
    }
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_explore. The cast narrows the base class's generic
        // result to this type.
        return (FragmentExploreBinding)bind(bindingComponent, view, R.layout.fragment_explore);
    }
}

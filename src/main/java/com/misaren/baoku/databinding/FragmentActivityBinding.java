/*
 * Gives typed access to the single child view of the fragment_activity layout, a FrameLayout
 * exposed as activityContainer. That FrameLayout can serve as the container into which other
 * content is placed. The inflate overloads and bind overloads differ only in whether a new view
 * tree is created. Each resolves fragment_activity and delegates to DataBindingUtil, and a
 * concrete subclass supplies the one final field.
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

public abstract class FragmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout activityContainer;


    /**
     * The only extra parameter is the container, which is stored unchanged.
     */
    protected FragmentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout activityContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityContainer = activityContainer;
    }
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component. attachToRoot decides whether the result is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // All four inflate overloads end here or in the parentless form below, each with the fixed
        // layout id.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.fragment_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is returned unattached, with no parent layout parameters.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.fragment_activity, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated fragment_activity view.
     */
    public static FragmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup for this layout id is cast to FragmentActivityBinding.
        return (FragmentActivityBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.fragment_activity);
    }


}

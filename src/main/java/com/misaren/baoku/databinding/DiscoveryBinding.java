/*
 * Exposes the toolbar and the NoScrollViewPager of activity_discovery as typed fields. Its inflate
 * and bind factories go through DataBindingUtil, like those of the other bindings.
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

import com.misaren.baoku.R;
import com.misaren.baoku.utils.NoScrollViewPager;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class DiscoveryBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    /**
     * NoScrollViewPager comes from this app's utils package; this binding only stores the instance
     * and sets no adapter on it.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * toolbar comes first, then viewPager; the subclass must pass them in this order, even though
     * their slots in the id table are the reverse.
     */
    protected DiscoveryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomToolbar toolbar
            , NoScrollViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the top view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_discovery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_discovery, null, false, bindingComponent);
    }

    public static DiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of an activity_discovery tree.
        return (DiscoveryBinding)bind(bindingComponent, view, R.layout.activity_discovery);
    }
}

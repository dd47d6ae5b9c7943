/*
 * View holder for the fragment_manager_discovery layout: three text views named for waiting,
 * passed and not-passed checks, and a ViewPager. The constructor only stores the four references
 * once the base class is set up. The static factories inflate the layout or bind an existing tree,
 * using DataBindingUtil's default component when none is given.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class FragmentManagerDiscoveryBinding extends ViewDataBinding {
    @NonNull
    public final TextView checkWaiting;
    @NonNull
    public final TextView checkPassed;
    @NonNull
    public final TextView checkNotPassed;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three TextViews are positional, so swapping arguments in a subclass would silently swap
     * the fields.
     */
    protected FragmentManagerDiscoveryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView checkWaiting, TextView checkPassed, TextView checkNotPassed, ViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkWaiting = checkWaiting;
        this.checkPassed = checkPassed;
        this.checkNotPassed = checkNotPassed;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentManagerDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root; the binding is returned either way.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manager_discovery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentManagerDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must attach the root itself, for example by returning it as a
        // fragment's view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manager_discovery, null, false, bindingComponent);
    }

    public static FragmentManagerDiscoveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManagerDiscoveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id chooses the concrete binding, and the cast succeeds only for this layout's
        // tree.
        return (FragmentManagerDiscoveryBinding)bind(bindingComponent, view, R.layout.fragment_manager_discovery);
    }
}

/*
 * Exposes the two views of activity_root_search_list, a toolbar and a ViewPager, as fields, along
 * with static inflate and bind entry points. Each inflate overload reduces to
 * DataBindingUtil.inflate with this layout id, using the default DataBindingComponent when none is
 * passed. The bind overloads wrap a view that was already inflated from the layout.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityRootSearchListBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass locates both views. This constructor only stores them and passes
     * localFieldCount on to ViewDataBinding.
     */
    protected ActivityRootSearchListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityRootSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRootSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_root_search_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRootSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRootSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Creates the tree with no parent and without attaching it, so add getRoot() to a
        // container afterwards.
        return DataBindingUtil.inflate(inflater, R.layout.activity_root_search_list, null, false, bindingComponent);
    }
    public static ActivityRootSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRootSearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A narrowing cast on the binding the base class resolves for this layout id.
        return (ActivityRootSearchListBinding)bind(bindingComponent, view, R.layout.activity_root_search_list);
    }
}

/*
 * Gives typed access to the tab strip and the non-scrolling pager of the ft_activity_main_tree
 * layout, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in DataBindingUtil.inflate with the same layout
 * id, and each bind overload ends in the inherited bind helper. The concrete instance therefore
 * comes from the binding library's lookup for that layout, not from a constructor call here. Both
 * fields are final and set once in the constructor, so they point at the same views for the life
 * of the binding.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.NoScrollViewPager;

public abstract class MainTreeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Subclasses pass views they have already found in the inflated tree. localFieldCount is the
     * number of observable fields the subclass tracks and goes straight to ViewDataBinding.
     */
    protected MainTreeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                              TabLayout tabLayout, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainTreeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, which is null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTreeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_main_tree, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static MainTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTreeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached, so the
        // caller must add it to a hierarchy itself.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_main_tree, null, false,
                bindingComponent);
    }

    public static MainTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainTreeBinding bind(@NonNull View view,
                                       @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ft_activity_main_tree, because the layout
        // id decides which binding type the library builds.
        return (MainTreeBinding) bind(bindingComponent, view, R.layout.ft_activity_main_tree);
    }
}

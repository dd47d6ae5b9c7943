/*
 * Gives typed access to the activity_root_exploration layout: a toolbar, a NoScrollViewPager, a
 * mask view and the binding of an included search item. The constructor links the included
 * ItemRootExploreSearchBinding as a child, so its updates run under this binding. Static inflate
 * overloads create the tree from the layout id through DataBindingUtil, and bind overloads attach
 * to an existing view. The shorter forms supply DataBindingUtil's default component.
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

public abstract class ActivityRootExplorationBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ItemRootExploreSearchBinding searchItem;
    @NonNull
    public final View maskView;
    @NonNull
    public final NoScrollViewPager viewPager;
    /**
     * Receives views and the child binding from the subclass in a fixed order and only stores
     * them.
     */
    protected ActivityRootExplorationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , ItemRootExploreSearchBinding searchItem
        , View maskView
        , NoScrollViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.searchItem = searchItem;
        // Linking right after the assignment hands the child's rebind scheduling to this binding.
        // Without it, the search item would rebind on its own schedule.
        setContainedBinding(this.searchItem);
        this.maskView = maskView;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityRootExplorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRootExplorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the new tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_root_exploration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRootExplorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRootExplorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller places getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_root_exploration, null, false, bindingComponent);
    }
    public static ActivityRootExplorationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRootExplorationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves through the base class by the activity_root_exploration layout id and narrows
        // the result to this class.
        return (ActivityRootExplorationBinding)bind(bindingComponent, view, R.layout.activity_root_exploration);
    }
}

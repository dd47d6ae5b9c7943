/*
 * Gives typed access to a FrameLayout and a toolbar in the ab_activity_familytree_growup layout
 * and creates or attaches a binding for it. The inflate overloads pass
 * R.layout.ab_activity_familytree_growup to DataBindingUtil.inflate, and the bind overloads pass
 * it to ViewDataBinding.bind. The resulting concrete binding fills both final fields through the
 * protected constructor.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityFamilytreeGrowupBinding extends ViewDataBinding
{

    /**
     * ActivityFamilytreeGrowupBindingImpl fills this from the view with id
     * fl_tree_growup_articlelist.
     */
    @NonNull
    public final FrameLayout articleList;
    /**
     * Filled from the view with id generalHead.
     */
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * ActivityFamilytreeGrowupBindingImpl passes 0 for localFieldCount, as nothing is observed.
     */
    protected ActivityFamilytreeGrowupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout articleList, CustomToolbar toolbar)
    {
        super(bindingComponent, root, localFieldCount);
        this.articleList = articleList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFamilytreeGrowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilytreeGrowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_familytree_growup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFamilytreeGrowupBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilytreeGrowupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // With no parent and attachToRoot false, the root comes back detached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_familytree_growup, null, false, bindingComponent);
    }

    public static ActivityFamilytreeGrowupBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFamilytreeGrowupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Only valid for the root view of this layout; the library's untyped result is cast to
        // this type.
        return (ActivityFamilytreeGrowupBinding)bind(bindingComponent, view, R.layout.ab_activity_familytree_growup);
    }
}

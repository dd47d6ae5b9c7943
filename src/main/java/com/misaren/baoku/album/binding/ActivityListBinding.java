/*
 * Gives typed access to the toolbar and the included list binding of the ab_activity_list layout,
 * and creates or attaches a binding for it. The inflate overloads pass R.layout.ab_activity_list
 * to DataBindingUtil.inflate, and the bind overloads pass it to ViewDataBinding.bind. The
 * resulting concrete binding supplies both values to the protected constructor.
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

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * 依赖{@see FragmentRecyclerViewBinding}
 */
public abstract class ActivityListBinding extends ViewDataBinding
{

    @NonNull
    public final CustomToolbar toolbar;
    /**
     * A binding of its own rather than a view; the constructor registers it as contained in this
     * binding.
     */
    @NonNull
    public final FragmentRecyclerViewBinding listContent;

    protected ActivityListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CustomToolbar toolbar, FragmentRecyclerViewBinding listContent)
    {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.listContent = listContent;
        // Must follow the assignment above; it links listContent to this binding so its rebind
        // requests go through this one.
        setContainedBinding(this.listContent);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        // No parent and attachToRoot false, so the root is returned detached.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_list, null, false, bindingComponent);
    }

    public static ActivityListBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // For a view that is the root of an ab_activity_list layout; the library's result is cast
        // to this type.
        return (ActivityListBinding)bind(bindingComponent, view, R.layout.ab_activity_list);
    }
}

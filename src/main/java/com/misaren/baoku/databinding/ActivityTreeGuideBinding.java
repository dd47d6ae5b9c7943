/*
 * Gives typed access to the CustomToolbar and RecyclerView of the activity_tree_guide layout, and
 * builds instances by inflating that layout or by binding to an already inflated view. Inflate
 * overloads end in DataBindingUtil.inflate with the layout id, and bind overloads end in
 * ViewDataBinding.bind. Each overload without a binding component passes DataBindingUtil's default
 * one. A subclass finds the two views and supplies them through the protected constructor, which
 * stores them in final public fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityTreeGuideBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar generalHead;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the two views as received. Because the fields are final, each binding keeps its
     * toolbar and list for life.
     */
    protected ActivityTreeGuideBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar generalHead
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.generalHead = generalHead;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityTreeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTreeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
        // used only to produce the root view's LayoutParams.
        return DataBindingUtil.inflate(inflater, R.layout.activity_tree_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTreeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTreeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent leaves the layout's root view without generated LayoutParams, so
        // the caller must provide them when attaching it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_tree_guide, null, false, bindingComponent);
    }
    public static ActivityTreeGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTreeGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library uses the layout id to pick which binding class to create for view, and the
        // cast narrows that result to this type.
        return (ActivityTreeGuideBinding)bind(bindingComponent, view, R.layout.activity_tree_guide);
    }
}

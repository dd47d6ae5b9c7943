/*
 * Abstract binding type for the ab_activity_relevant_figures layout that exposes its two
 * RecyclerViews as public final fields. A concrete subclass finds the views and passes them to the
 * protected constructor. The static inflate and bind overloads fill in the default
 * DataBindingComponent when none is given, then hand off to DataBindingUtil or
 * ViewDataBinding.bind with this layout id.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.misaren.baoku.album.R;

/**
 * The fields are final and set once in the constructor, so they keep pointing at the same views
 * for the life of the binding.
 */
public abstract class ActivityRelevantFiguresBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView groupRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityRelevantFiguresBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView groupRecyclerView
        , RecyclerView recyclerView
    ) {
        // localFieldCount comes from the subclass and sets how many observable slots the base
        // class reserves.
        super(bindingComponent, root, localFieldCount);
        this.groupRecyclerView = groupRecyclerView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityRelevantFiguresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component, which is null
        // unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRelevantFiguresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root, and root must then be
        // non-null.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_relevant_figures, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRelevantFiguresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRelevantFiguresBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: no parent and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.ab_activity_relevant_figures, null, false, bindingComponent);
    }
    public static ActivityRelevantFiguresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRelevantFiguresBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view already inflated from ab_activity_relevant_figures; the result is cast,
        // so a binding of another class throws ClassCastException.
        return (ActivityRelevantFiguresBinding)bind(bindingComponent, view, R.layout.ab_activity_relevant_figures);
    }
}

/*
 * Exposes the views of activity_search as fields: a toolbar, a CommonSearchView, a tip label, four
 * category text views, two divider views, a ConstraintLayout Group and the binding of an included
 * recycler view layout. The constructor registers the included AppFragmentRecyclerViewBinding as a
 * child, so its rebinds are carried out through this binding. Static inflate overloads build the
 * tree from the activity_search layout id through DataBindingUtil, and bind overloads wrap a view
 * that already holds that layout. Forms without a DataBindingComponent use the default one.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final CommonSearchView searchView;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final AppFragmentRecyclerViewBinding recyclerViewBinding;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView tip;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView tvArticle;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvPlugin;
    @NonNull
    public final TextView tvStation;
    /**
     * Argument order matters because the subclass passes views by position. Reordering would
     * silently swap same-typed neighbours such as line1 and line2 or the four TextViews.
     */
    protected ActivitySearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonSearchView searchView
        , Group group
        , AppFragmentRecyclerViewBinding recyclerViewBinding
        , View line1
        , View line2
        , TextView tip
        , CustomToolbar toolbar
        , TextView tvArticle
        , TextView tvChannel
        , TextView tvPlugin
        , TextView tvStation
    ) {
        super(bindingComponent, root, localFieldCount);
        this.searchView = searchView;
        this.group = group;
        this.recyclerViewBinding = recyclerViewBinding;
        // Links the child so it defers its rebinds to this binding.
        setContainedBinding(this.recyclerViewBinding);
        this.line1 = line1;
        this.line2 = line2;
        this.tip = tip;
        this.toolbar = toolbar;
        this.tvArticle = tvArticle;
        this.tvChannel = tvChannel;
        this.tvPlugin = tvPlugin;
        this.tvStation = tvStation;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root is used only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the caller adds getRoot() where needed.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A cast of the binding resolved for the activity_search layout id.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}

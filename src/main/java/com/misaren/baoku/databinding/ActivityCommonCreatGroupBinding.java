/*
 * Typed view holder for the activity_common_creat_group layout. It exposes a toolbar, an
 * empty-state view and two RecyclerViews. The inflate overloads build the layout through
 * DataBindingUtil, and the bind overloads wrap an existing view. Overloads without a
 * DataBindingComponent use DataBindingUtil's default.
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
import com.misaren.baselibrary.view.EmptyView;

public abstract class ActivityCommonCreatGroupBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView rcGroupRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Views must come in this parameter order: toolbar, emptyView, rcGroupRecyclerView,
     * recyclerView. Both lists share the RecyclerView type, so swapping them would not fail a cast
     * and would bind the wrong list.
     */
    protected ActivityCommonCreatGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , EmptyView emptyView
        , RecyclerView rcGroupRecyclerView
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.rcGroupRecyclerView = rcGroupRecyclerView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityCommonCreatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonCreatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout joins root. root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_common_creat_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommonCreatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommonCreatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent. The caller adds the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_common_creat_group, null, false, bindingComponent);
    }
    public static ActivityCommonCreatGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommonCreatGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for this layout id through the base class and casts it to this
        // type.
        return (ActivityCommonCreatGroupBinding)bind(bindingComponent, view, R.layout.activity_common_creat_group);
    }
}

/*
 * Typed view holder for the activity_concern_list layout. It exposes the toolbar and the binding
 * of an included recycler-view layout, and registers that inner binding as contained. The inflate
 * overloads build the layout through DataBindingUtil, and the bind overloads wrap an existing
 * view. Overloads without a DataBindingComponent use DataBindingUtil's default.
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
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityConcernListBinding extends ViewDataBinding {
    @NonNull
    public final AppFragmentRecyclerViewBinding appFragmentRecyclerView;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Parameter order is appFragmentRecyclerView, then toolbar. This is the reverse of
     * ActivityAccountFindBinding, so implementing subclasses must follow this signature.
     */
    protected ActivityConcernListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppFragmentRecyclerViewBinding appFragmentRecyclerView
        , CustomToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appFragmentRecyclerView = appFragmentRecyclerView;
        // Makes this binding the parent of the included binding, right after the field is stored.
        setContainedBinding(this.appFragmentRecyclerView);
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityConcernListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcernListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root. root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_concern_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConcernListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConcernListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The caller adds the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_concern_list, null, false, bindingComponent);
    }
    public static ActivityConcernListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConcernListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for this layout id through the base class and casts it to this
        // type.
        return (ActivityConcernListBinding)bind(bindingComponent, view, R.layout.activity_concern_list);
    }
}

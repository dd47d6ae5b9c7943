/*
 * Gives typed access to two views of the activity_institution_dyn_list layout, a FrameLayout and a
 * CustomToolbar, and provides the static entry points that produce that access. The inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap a view tree that
 * already exists. Both kinds go through DataBindingUtil or the ViewDataBinding base class. Any
 * overload that takes no DataBindingComponent passes on DataBindingUtil's default component.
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
import android.widget.FrameLayout;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class InstitutionDynListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Stores the views that the subclass found in the inflated tree. The fields are final, so a
     * binding keeps the same view objects for its whole life.
     */
    protected InstitutionDynListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CustomToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }
    /**
     * With attachToRoot false, a non-null root only supplies layout parameters for the new tree.
     * With true, the tree is also added to root as a child.
     */
    @NonNull
    public static InstitutionDynListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstitutionDynListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_institution_dyn_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstitutionDynListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view is not
     * attached to any container.
     */
    @NonNull
    public static InstitutionDynListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_institution_dyn_list, null, false, bindingComponent);
    }
    public static InstitutionDynListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base-class bind is looked up by this layout's id, and the result is cast to this type.
     */
    public static InstitutionDynListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (InstitutionDynListBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_institution_dyn_list);
    }
}

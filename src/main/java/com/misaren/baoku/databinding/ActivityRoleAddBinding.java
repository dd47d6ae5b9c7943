/*
 * Holds the views of the activity_role_add layout: an invite button, a toolbar, a divider view, a
 * RecyclerView and the binding of an included search item layout. contentBinding is a child
 * binding rather than a plain view, and the constructor registers it with setContainedBinding so
 * its rebinds are driven through this parent. The inflate and bind overloads resolve instances
 * through DataBindingUtil with the activity_role_add layout id. They substitute the default
 * DataBindingComponent when none is given.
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
import android.widget.Button;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityRoleAddBinding extends ViewDataBinding {
    @NonNull
    public final Button inviteButton;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ItemDiscoverSearchLayoutBinding contentBinding;
    protected ActivityRoleAddBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button inviteButton
        , CustomToolbar toolbar
        , View lineView
        , RecyclerView recyclerView
        , ItemDiscoverSearchLayoutBinding contentBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inviteButton = inviteButton;
        this.toolbar = toolbar;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        // Must follow the field assignment. Linking the child makes it run its pending bindings as
        // part of this binding's pass instead of on its own.
        setContainedBinding(this.contentBinding);
    }
    @NonNull
    public static ActivityRoleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters for the new tree.
        return DataBindingUtil.inflate(inflater, R.layout.activity_role_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRoleAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoleAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the caller attaches getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_role_add, null, false, bindingComponent);
    }
    public static ActivityRoleAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRoleAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout on an existing view through the base class and
        // casts it to this type.
        return (ActivityRoleAddBinding)bind(bindingComponent, view, R.layout.activity_role_add);
    }
}

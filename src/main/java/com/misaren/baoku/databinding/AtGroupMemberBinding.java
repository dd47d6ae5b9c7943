/*
 * Gives typed access to the views of the activity_at_group_member layout: a title text, a toolbar,
 * a sidebar and two nested bindings for included layouts. A concrete subclass finds those views
 * and passes them to the protected constructor, which stores them and links both nested bindings
 * to this one. Callers get an instance only through the static methods. The inflate overloads
 * create the layout, and the bind overloads wrap a view tree that was already inflated from it.
 * Every overload that takes no component falls back to DataBindingUtil's default component, so
 * each path ends in a call that carries this layout id.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public abstract class AtGroupMemberBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final AppFragmentRecyclerViewBinding recyclerViewBinding;
    @NonNull
    public final Sidebar sidebar;
    @NonNull
    public final LayoutFindBinding includedBinding;
    /**
     * The concrete subclass supplies every argument. localFieldCount goes straight to the base
     * class, which sizes its table of observed fields with it.
     */
    protected AtGroupMemberBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , CustomToolbar toolbar
        , AppFragmentRecyclerViewBinding recyclerViewBinding
        , Sidebar sidebar
        , LayoutFindBinding includedBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.recyclerViewBinding = recyclerViewBinding;
        // This call must follow the assignment because it is passed the stored field. It makes
        // this binding the parent of the nested one, so rebinds that the child requests are routed
        // through this binding.
        setContainedBinding(this.recyclerViewBinding);
        this.sidebar = sidebar;
        this.includedBinding = includedBinding;
        // The second included binding is linked to this parent in the same way, again only after
        // its field is set.
        setContainedBinding(this.includedBinding);
    }
    @NonNull
    public static AtGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AtGroupMemberBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_at_group_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AtGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AtGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AtGroupMemberBinding>inflate(inflater, com.misaren.baoku.R.layout.activity_at_group_member, null, false, bindingComponent);
    }
    /**
     * Casts whatever the base bind produces for view under this layout id. The view is expected to
     * be the root of activity_at_group_member.
     */
    public static AtGroupMemberBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AtGroupMemberBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AtGroupMemberBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_at_group_member);
    }
}

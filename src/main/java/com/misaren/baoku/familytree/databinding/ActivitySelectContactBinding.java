/*
 * Declares the view holder for the ft_activity_select_contact layout, exposing the tip text,
 * toolbar, sidebar and two included layouts' bindings. The inflate overloads resolve this layout
 * id through DataBindingUtil and use the default DataBindingComponent when none is given. The bind
 * overloads wrap an existing view in the same way. SelectContactSidebarBinding in this document is
 * a subclass that locates the views and hands them to the protected constructor in the parameter
 * order shown.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public abstract class ActivitySelectContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FtRecyclerViewBinding recyclerView;
    @NonNull
    public final Sidebar sidebar;
    @NonNull
    public final RecyclerViewBinding topBinding;

    /**
     * Parameter order matters: a subclass must pass tvTip, toolbar, recyclerView, sidebar and
     * topBinding in exactly this sequence, because they are positional and several share base
     * types.
     */
    protected ActivitySelectContactBinding(DataBindingComponent bindingComponent, View root, int localFieldId,
            TextView tvTip, CustomToolbar toolbar, FtRecyclerViewBinding recyclerView, Sidebar sidebar,
            RecyclerViewBinding topBinding) {
        super(bindingComponent, root, localFieldId);
        this.tvTip = tvTip;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        // Registers the included recycler binding as a child of this one so it is tied to this
        // binding; the top binding is registered after the sidebar is stored.
        setContainedBinding(this.recyclerView);
        this.sidebar = sidebar;
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
    }

    @NonNull
    public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which is null unless
        // one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding happen in one call, and the result is whichever binding class is
        // registered for ft_activity_select_contact.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_select_contact,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root has no layout params until the caller adds it
        // to a container.
        return DataBindingUtil.inflate(inflater,
                R.layout.ft_activity_select_contact, null, false, bindingComponent);
    }

    public static ActivitySelectContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectContactBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the binding registered for ft_activity_select_contact being a subtype
        // of this class.
        return (ActivitySelectContactBinding) bind(bindingComponent, view, R.layout.ft_activity_select_contact);
    }
}

/*
 * Typed view holder for the activity_contact_list layout. It exposes a title text, the toolbar, a
 * Sidebar, and the bindings of two included layouts: a contact-list header and a recycler view.
 * Both inner bindings are registered as contained. The inflate and bind overloads build or wrap
 * the layout, and overloads without a DataBindingComponent use DataBindingUtil's default.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public abstract class ActivityContactListBinding extends ViewDataBinding {
    @NonNull
    public final AppFragmentRecyclerViewBinding appFragmentRecyclerView;
    @NonNull
    public final LayoutContactListTopBinding contactListInclude;
    @NonNull
    public final Sidebar sidebar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Views must follow this parameter order: titleText, toolbar, appFragmentRecyclerView,
     * sidebar, contactListInclude.
     */
    protected ActivityContactListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , CustomToolbar toolbar
        , AppFragmentRecyclerViewBinding appFragmentRecyclerView
        , Sidebar sidebar
        , LayoutContactListTopBinding contactListInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.appFragmentRecyclerView = appFragmentRecyclerView;
        // Registers the recycler include as a child of this binding as soon as its field is set.
        setContainedBinding(this.appFragmentRecyclerView);
        this.sidebar = sidebar;
        this.contactListInclude = contactListInclude;
        // The header include is registered the same way, after its own assignment.
        setContainedBinding(this.contactListInclude);
    }
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the layout is added to root. root may be null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach. The caller places the returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_list, null, false, bindingComponent);
    }
    public static ActivityContactListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for this layout id through the base class and casts it to this
        // type.
        return (ActivityContactListBinding)bind(bindingComponent, view, R.layout.activity_contact_list);
    }
}

/*
 * Typed view holder for the activity_account_find layout, built on the data binding
 * ViewDataBinding base. The inflate overloads build that layout through DataBindingUtil, and the
 * bind overloads wrap a view that is already inflated. Overloads that take no DataBindingComponent
 * pass DataBindingUtil's default component. The constructor stores the toolbar and the binding of
 * the included recycler-view layout. It registers that inner binding as contained, so the base
 * class manages it together with this one.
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

public abstract class ActivityAccountFindBinding extends ViewDataBinding {
    @NonNull
    public final AppFragmentRecyclerViewBinding appFragmentRecyclerView;
    @NonNull
    public final CustomToolbar toolbar;

    /**
     * Views arrive already located in the layout, in this parameter order: toolbar before
     * appFragmentRecyclerView. localFieldCount goes to the base class, which uses it for the
     * number of observed local fields.
     */
    protected ActivityAccountFindBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomToolbar toolbar
        , AppFragmentRecyclerViewBinding appFragmentRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.appFragmentRecyclerView = appFragmentRecyclerView;
        // Links the included binding to this one as its parent. It comes after the assignment, so
        // the object registered is the one stored in the field.
        setContainedBinding(this.appFragmentRecyclerView);
    }
    @NonNull
    public static ActivityAccountFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. attachToRoot decides whether the inflated layout is added to root or
        // only uses it for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_account_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_account_find, null, false, bindingComponent);
    }
    public static ActivityAccountFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for this layout id through the base class and casts it to this
        // type.
        return (ActivityAccountFindBinding)bind(bindingComponent, view, R.layout.activity_account_find);
    }
}

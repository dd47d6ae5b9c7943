/*
 * Exposes the name and role text views of the item_my_care_site_channel layout as final fields.
 * Callers obtain an instance through inflate or bind. Inflate overloads go through
 * DataBindingUtil.inflate with that layout id. Bind overloads attach to a view already inflated
 * from it. Overloads missing a component argument use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass locates the two views and passes them to the protected constructor.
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

public abstract class ItemMyCareSiteChannelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRole;

    /**
     * The views arrive in the order tvName, tvRole. Both are TextView, so swapping them compiles
     * but fills each field with the other view.
     */
    protected ItemMyCareSiteChannelBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tvName, TextView tvRole) {
        super(bindingComponent, root_, localFieldCount);
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    @NonNull
    public static ItemMyCareSiteChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCareSiteChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is also added to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_care_site_channel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyCareSiteChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCareSiteChannelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are dropped by LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.item_my_care_site_channel, null, false, bindingComponent);
    }

    public static ItemMyCareSiteChannelBinding bind(@NonNull View view) {
        // Uses the default component; otherwise identical to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCareSiteChannelBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view that is the root of item_my_care_site_channel, because
        // the layout id selects the class.
        return (ItemMyCareSiteChannelBinding)bind(bindingComponent, view, R.layout.item_my_care_site_channel);
    }
}

/*
 * Gives typed access to the toolbar, a title text view, and one included layout of
 * ft_activity_related_tree, the included layout exposed as a child binding. The constructor stores
 * the views and registers the child binding as contained in this one. Static factories inflate the
 * layout through DataBindingUtil, or bind an already inflated view of it, and the shorter
 * overloads use the default component. The concrete subclass locates the views and passes them in.
 */
package com.misaren.baoku.familytree.databinding;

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

public abstract class RelatedTreeBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FtRecyclerViewBinding contactTop;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes views already found in the tree. localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected RelatedTreeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 CustomToolbar toolbar, FtRecyclerViewBinding contactTop, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.contactTop = contactTop;
        // Registers contactTop as contained in this binding, so a rebind the child requests goes
        // through this one.
        setContainedBinding(this.contactTop);
        this.titleText = titleText;
    }

    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_related_tree, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedTreeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the root unattached because no parent is given. The caller must add it to a
        // hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_related_tree, null, false,
                bindingComponent);
    }

    public static RelatedTreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RelatedTreeBinding bind(@NonNull View view,
                                          @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from ft_activity_related_tree.
        return (RelatedTreeBinding) bind(bindingComponent, view, R.layout.ft_activity_related_tree);
    }
}

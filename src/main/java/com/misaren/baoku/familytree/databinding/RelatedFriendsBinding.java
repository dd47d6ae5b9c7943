/*
 * Gives typed access to the confirm button, the toolbar, and two included layouts of
 * ft_activity_related_friends, each included layout exposed as its own child binding. The
 * constructor stores the child bindings and registers each as contained in this one, which ties
 * their rebinding to this binding. Factories either inflate the layout through DataBindingUtil or
 * bind an existing view of it, and the two-argument forms use the default component. The subclass
 * supplies the views and bindings, so this class never searches the tree itself.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class RelatedFriendsBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FtRecyclerViewBinding contactTop;
    @NonNull
    public final RecyclerViewBinding recyclerView;

    /**
     * localFieldCount comes from the subclass, where it counts the two child bindings it observes.
     */
    protected RelatedFriendsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    Button confirmButton, CustomToolbar toolbar, FtRecyclerViewBinding contactTop,
                                    RecyclerViewBinding recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.contactTop = contactTop;
        // Registers the child with this binding, so a rebind requested by the child goes through
        // this binding instead of being scheduled alone.
        setContainedBinding(this.contactTop);
        this.recyclerView = recyclerView;
        // The same registration for the second child. Both must be registered before the subclass
        // calls invalidateAll, which also invalidates the children.
        setContainedBinding(this.recyclerView);
    }

    @NonNull
    public static RelatedFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated root is added to the given parent, and the binding
        // for that root is still what is returned.
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_related_friends, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RelatedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedFriendsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_activity_related_friends, null, false,
                bindingComponent);
    }

    public static RelatedFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RelatedFriendsBinding bind(@NonNull View view,
                                             @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Valid only for a view inflated from ft_activity_related_friends; the layout id selects
        // the concrete subclass.
        return (RelatedFriendsBinding) bind(bindingComponent, view, R.layout.ft_activity_related_friends);
    }
}

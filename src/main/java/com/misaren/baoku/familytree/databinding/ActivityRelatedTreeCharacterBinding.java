/*
 * Declares the view holder for the ft_activity_related_tree_character layout, exposing its
 * toolbar, tip text and two included layouts' bindings as final fields. Every inflate overload
 * ends in DataBindingUtil.inflate with this layout id, and both bind overloads attach to a view
 * that is already inflated. When no DataBindingComponent is passed, the overloads use
 * DataBindingUtil's default component, which may be null. A concrete subclass such as
 * SelectContactHeaderBinding finds the views and passes them to the protected constructor.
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

public abstract class ActivityRelatedTreeCharacterBinding extends ViewDataBinding {
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final FtRecyclerViewBinding recyclerView;
    @NonNull
    public final RecyclerViewBinding topBinding;
    @NonNull
    public final TextView tvTip;

    /**
     * The subclass passes localFieldId as the number of fields it observes, so the base class can
     * size its change-listener slots.
     */
    protected ActivityRelatedTreeCharacterBinding(DataBindingComponent bindingComponent, View root, int localFieldId,
            CustomToolbar toolbar, FtRecyclerViewBinding recyclerView, RecyclerViewBinding topBinding,
            TextView tvTip) {
        super(bindingComponent, root, localFieldId);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        // Links the included recycler layout's binding to this one as its container, so that
        // binding belongs to this binding's lifecycle; topBinding is linked the same way below.
        setContainedBinding(this.recyclerView);
        this.topBinding = topBinding;
        setContainedBinding(this.topBinding);
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityRelatedTreeCharacterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil.setDefaultComponent, so callers
        // without a custom component get the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelatedTreeCharacterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the parent's layout params are still
        // applied to the inflated root, but the root is not added to the parent.
        return DataBindingUtil.inflate(inflater,
                R.layout.ft_activity_related_tree_character, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRelatedTreeCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelatedTreeCharacterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container until
        // it is added to one.
        return DataBindingUtil.inflate(inflater,
                R.layout.ft_activity_related_tree_character, null, false, bindingComponent);
    }

    public static ActivityRelatedTreeCharacterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRelatedTreeCharacterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding class for this layout id and casts the result to this type.
        return (ActivityRelatedTreeCharacterBinding) bind(bindingComponent, view,
                R.layout.ft_activity_related_tree_character);
    }
}

/*
 * Holds typed references to the three text views of the ft_item_my_tree_list layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory that has no DataBindingComponent argument fetches the default component and
 * forwards to the overload that takes one. So every path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id.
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

public abstract class MyTreeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;

    /**
     * Stores the three views that a subclass has located; because the fields are final, the
     * references stay fixed for the life of the binding.
     */
    protected MyTreeListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvDetail
        , TextView tvTitle
        , TextView tvType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    @NonNull
    public static MyTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A non-null root gives the inflater a parent from which to build the root's layout params,
     * and attachToRoot decides whether the root is also added to it.
     */
    @NonNull
    public static MyTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_my_tree_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyTreeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must place it.
     */
    @NonNull
    public static MyTreeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_my_tree_list, null, false, bindingComponent);
    }
    public static MyTreeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes this layout id so the library looks up the binding for that layout, then narrows the
     * result to this type.
     */
    public static MyTreeListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MyTreeListBinding)bind(bindingComponent, view, R.layout.ft_item_my_tree_list);
    }
}

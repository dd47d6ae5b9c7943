/*
 * Exposes four views of ft_dialog_tree_right as typed final fields: an ImageView and a TextView
 * for a name, a RecyclerView and a TabLayout. It also provides static entry points to create or
 * attach the binding. Every inflate overload funnels into DataBindingUtil.inflate with that layout
 * id, and every bind overload funnels into ViewDataBinding.bind. The overloads lacking a component
 * use DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and passes
 * them to the protected constructor in alphabetical field order.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public abstract class TreeRightDialogBinding extends ViewDataBinding {
    /**
     * Image view shown with the name, assigned once.
     */
    @NonNull
    public final ImageView ivName;
    /**
     * List view from the layout. Its adapter and layout manager are not set here, so callers
     * attach them.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Tab strip from the layout. Tabs and listeners are added by callers.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvName;

    /**
     * The parameters follow field order. ivName and tvName have different types, but a mismatch
     * between recyclerView and tabLayout would also fail to compile, so only the order as written
     * is accepted.
     */
    protected TreeRightDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivName
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivName = ivName;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tvName = tvName;
    }
    @NonNull
    public static TreeRightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Full overload that all shorter inflate forms reach. root and attachToRoot are passed
     * straight to the inflater.
     */
    @NonNull
    public static TreeRightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_tree_right, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeRightDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root stays detached until the caller adds it.
     */
    @NonNull
    public static TreeRightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_dialog_tree_right, null, false, bindingComponent);
    }
    public static TreeRightDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of ft_dialog_tree_right.
     */
    public static TreeRightDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreeRightDialogBinding)bind(bindingComponent, view, R.layout.ft_dialog_tree_right);
    }
}

/*
 * Gives typed access to four views of ft_layout_user_info_list: a RecyclerView and three TextViews
 * exposed as addButton, emptyText and titleText. Each view is held in a final field that the
 * constructor sets once for a concrete subclass. The static inflate overloads create the layout
 * through DataBindingUtil, and bind wraps an existing view. Overloads without a
 * DataBindingComponent use DataBindingUtil's default.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

public abstract class UserInfoListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;

    /**
     * Three TextView parameters follow one another: tvAdd becomes addButton, tvEmpty becomes
     * emptyText and tvTitle becomes titleText. The match is by position alone, so reordered
     * arguments would compile and land in the wrong fields.
     */
    protected UserInfoListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvAdd
        , TextView tvEmpty
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.addButton = tvAdd;
        this.emptyText = tvEmpty;
        this.titleText = tvTitle;
    }
    @NonNull
    public static UserInfoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root; otherwise root only lends layout
        // params.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller places binding.getRoot() in a view tree.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_list, null, false, bindingComponent);
    }
    public static UserInfoListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from ft_layout_user_info_list.
        return (UserInfoListBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_list);
    }
}

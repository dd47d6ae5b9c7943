/*
 * Holds typed references to three views of ft_layout_user_info_interest: a FlowRecyclerView
 * exposed as recyclerView, and two TextViews exposed as addButton and tvTitle. The constructor,
 * called by a concrete subclass, stores each view once. The static inflate overloads create the
 * layout through DataBindingUtil, and bind wraps an already inflated view. DataBindingUtil's
 * default component is used when none is passed.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.misaren.baoku.member.view.FlowRecyclerView;

public abstract class UserInfoInterestBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final FlowRecyclerView recyclerView;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter names differ from the fields: flowLayout becomes recyclerView and tvEdit becomes
     * addButton. The two TextViews are matched purely by position.
     */
    protected UserInfoInterestBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , FlowRecyclerView flowLayout
        , TextView tvEdit
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = flowLayout;
        this.addButton = tvEdit;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view joins root; otherwise root only provides layout
        // params.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_interest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoInterestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller attaches binding.getRoot() itself.
        return DataBindingUtil.inflate(inflater, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_interest, null, false, bindingComponent);
    }
    public static UserInfoInterestBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserInfoInterestBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from ft_layout_user_info_interest.
        return (UserInfoInterestBinding)bind(bindingComponent, view, com.misaren.baoku.familytree.R.layout.ft_layout_user_info_interest);
    }
}

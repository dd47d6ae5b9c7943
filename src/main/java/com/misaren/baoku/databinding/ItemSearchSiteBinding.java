/*
 * Declares typed handles for the nine views of the item_search_site layout, including a
 * BorderLinearLayout and a plain divider View, plus static inflate and bind entry points.
 * Overloads without a component use DataBindingUtil's default and delegate, and the full overloads
 * pass the layout resource to DataBindingUtil. A subclass maps the views and hands them to the
 * protected constructor, which only stores them.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;

public abstract class ItemSearchSiteBinding extends ViewDataBinding {
    @NonNull
    public final BorderLinearLayout bllSiteTop;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvTitle;

    /**
     * Nine views assigned strictly by position. With five TextViews in a row, a reordering still
     * compiles but swaps which text each field points to.
     */
    protected ItemSearchSiteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , BorderLinearLayout bllSiteTop, ImageView ivAvatar, ImageView ivPic, View line
            , TextView tvChannel, TextView tvMore, TextView tvName, TextView tvNick, TextView tvTitle
            ) {
        super(bindingComponent, root, localFieldCount);
        this.bllSiteTop = bllSiteTop;
        this.ivAvatar = ivAvatar;
        this.ivPic = ivPic;
        this.line = line;
        this.tvChannel = tvChannel;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvNick = tvNick;
        this.tvTitle = tvTitle;
    }

    /**
     * A non-null root gives layout parameters, and attachToRoot decides whether the inflated view
     * joins it.
     */
    @NonNull
    public static ItemSearchSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_site, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, leaving the caller to attach the returned root.
     */
    @NonNull
    public static ItemSearchSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_site, null, false, bindingComponent);
    }

    public static ItemSearchSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view from item_search_site fits, because the result is cast to this type.
     */
    public static ItemSearchSiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchSiteBinding) bind(bindingComponent, view, R.layout.item_search_site);
    }
}

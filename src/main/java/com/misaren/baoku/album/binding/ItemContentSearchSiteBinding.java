/*
 * Gives typed access to seven views of the ab_item_content_search_site layout: three ImageViews
 * (avatar, cover, select) and four TextViews (channel, memo, name, nick). Static factories inflate
 * that layout or attach to a view inflated from it. The four inflate overloads end in
 * DataBindingUtil.inflate and the two bind overloads in ViewDataBinding.bind, always with the same
 * layout resource. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.misaren.baoku.album.binding;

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

public abstract class ItemContentSearchSiteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView select;
    @NonNull
    public final TextView channel;
    @NonNull
    public final TextView memo;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nick;

    /**
     * Fields are assigned once from views a subclass has already found, so a binding never
     * switches to other views. ItemContentSearchSiteBindingImpl passes 0 for _localFieldCount and
     * maps the seven views from slots 5, 3, 2, 7, 4, 1 and 6, in parameter order.
     */
    protected ItemContentSearchSiteBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , ImageView avatar
        , ImageView cover
        , ImageView select
        , TextView channel
        , TextView memo
        , TextView name
        , TextView nick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.cover = cover;
        this.select = select;
        this.channel = channel;
        this.memo = memo;
        this.name = name;
        this.nick = nick;
    }
    @NonNull
    public static ItemContentSearchSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null if none was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemContentSearchSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent
                                                             bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters; a null root gives neither.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_content_search_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContentSearchSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }
    @NonNull
    public static ItemContentSearchSiteBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a container.
        return DataBindingUtil
                .inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_content_search_site, null, false, bindingComponent);
    }
    public static ItemContentSearchSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }
    public static ItemContentSearchSiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id so the library can match the view to this layout; the cast narrows
        // the ViewDataBinding it returns to this type.
        return (ItemContentSearchSiteBinding)bind(bindingComponent, view, com.misaren.baoku.album.R.layout.ab_item_content_search_site);
    }
}

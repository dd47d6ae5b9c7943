/*
 * Gives typed access to the banner, two RecyclerViews, a dash-line view and a LinearLayout of
 * ab_baoku_item_album_user_head, and offers static factories that inflate that layout or wrap a
 * view already inflated from it. Field and parameter names differ: the field rvSeries takes the
 * rcChannel argument and rvPlugins takes rcPlugIn, so a caller working from view ids should follow
 * the mapping in the subclass rather than the names. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout id, and both bindFrom overloads go through
 * ViewDataBinding.bind.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.album.R;

public abstract class ItemAlbumUserHeadBinding extends ViewDataBinding {
    /**
     * Typed as com.youth.banner.Banner, so callers configure the banner through that library's API
     * directly.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final RecyclerView rvSeries;
    @NonNull
    public final RecyclerView rvPlugins;
    @NonNull
    public final View viewDashLine;
        /**
         * Declared last, but the constructor takes it as its final parameter and assigns it first;
         * the order of the assignments has no effect because every field is independent.
         */
        @NonNull
    public final android.widget.LinearLayout layoutPlugins;

    /**
     * Five views after localFieldCount, in the order banner, channel list, plug-in list, dash line
     * and plug-in container; the subclass must keep this order.
     */
    protected ItemAlbumUserHeadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.youth.banner.Banner banner
        , RecyclerView rcChannel
        , RecyclerView rcPlugIn
        , View viewDashLine
        , android.widget.LinearLayout p_layoutPlugins
    ) {
        super(bindingComponent, root, localFieldCount);
        // The prefixed parameter name only sets it apart from the field; the value is stored
        // unchanged.
        this.layoutPlugins = p_layoutPlugins;
        this.banner = banner;
        // rcChannel is stored as rvSeries, so the series list field holds whatever view the
        // subclass passes second.
        this.rvSeries = rcChannel;
        this.rvPlugins = rcPlugIn;
        this.viewDashLine = viewDashLine;
    }
    @NonNull
    public static ItemAlbumUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true needs a non-null root; the inflated header is then already a child of
        // that parent when the binding returns.
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_baoku_item_album_user_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAlbumUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAlbumUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation: no parent is given, so the header root comes back without layout
        // params from any container.
        return DataBindingUtil
            .inflate(inflater, R.layout.ab_baoku_item_album_user_head, null, false, bindingComponent);
    }
    public static ItemAlbumUserHeadBinding bindFrom(@NonNull View view) {
        return bindFrom(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAlbumUserHeadBinding bindFrom(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAlbumUserHeadBinding)bind(bindingComponent, view, R.layout.ab_baoku_item_album_user_head);
    }
}

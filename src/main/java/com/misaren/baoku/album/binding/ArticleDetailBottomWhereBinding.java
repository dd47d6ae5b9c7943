/*
 * Typed handle for the ab_article_detail_bottom_where layout. It exposes a map container, a
 * TextureMapView from the imported Baidu map SDK, the root layout, two tip texts and an overlay
 * view. Unlike the other bottom bindings, the root is a public field here, so callers reach it
 * directly. Static factories inflate the layout or wrap an existing view, defaulting the component
 * to DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.misaren.baoku.album.R;

public abstract class ArticleDetailBottomWhereBinding extends ViewDataBinding {
    /**
     * Filled from the flMap argument, which the implementation takes from the view with id fl_map.
     */
    @NonNull
    public final RelativeLayout layoutMap;
    @NonNull
    public final TextureMapView mapView;
    /**
     * For bindings created by the implementation, this is the same view as getRoot(), because the
     * implementation passes slot 0 here.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvMapTip;
    @NonNull
    public final TextView tvWholeMapTip;
    /**
     * A plain View taken from the view with id v_overlay.
     */
    @NonNull
    public final View vOverlay;

    /**
     * Parameter order is container, map, root, two texts, overlay; the implementation passes slots
     * 3, 4, 0, 1, 2 and 5.
     */
    protected ArticleDetailBottomWhereBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout flMap
        , TextureMapView mapView
        , RelativeLayout rootLayout
        , TextView tvMapTip
        , TextView tvWholeMapTip
        , View vOverlay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMap = flMap;
        this.mapView = mapView;
        this.rootLayout = rootLayout;
        this.tvMapTip = tvMapTip;
        this.tvWholeMapTip = tvWholeMapTip;
        this.vOverlay = vOverlay;
    }
    @NonNull
    public static ArticleDetailBottomWhereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailBottomWhereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomWhereBinding>inflate(inflater, R.layout.ab_article_detail_bottom_where, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailBottomWhereBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, so the caller must add the returned root itself.
     */
    @NonNull
    public static ArticleDetailBottomWhereBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomWhereBinding>inflate(inflater, R.layout.ab_article_detail_bottom_where, null, false, bindingComponent);
    }
    public static ArticleDetailBottomWhereBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailBottomWhereBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailBottomWhereBinding)bind(bindingComponent, view, R.layout.ab_article_detail_bottom_where);
    }
}

/*
 * Exposes the seven views of the toolbar_navigation_album layout: two text views, four icons and a
 * frame container. The static inflate overloads create a new tree, and the bind overloads attach
 * to an existing one. Each ends in a DataBindingUtil call, or the inherited bind, using
 * R.layout.toolbar_navigation_album, with the app's default component when none is given. The
 * protected constructor receives the found views from a subclass and stores them in public final
 * fields, so callers reach them directly without findViewById.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToolbarNavigationAlbumBinding extends android.databinding.ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor. Argument order decides which
     * view fills which field, so callers rely on the subclass passing the views in this order.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView albumIcon;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView doneIcon;
    /**
     * Typed as FrameLayout, so callers can add child views to it.
     */
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView subtitleText;

    protected ToolbarNavigationAlbumBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView backIcon, ImageView albumIcon, ImageView cameraIcon
        , ImageView doneIcon, FrameLayout frameContainer, TextView subtitleText) {
        // The parent is built before the fields are assigned, so they stay unset for the duration
        // of that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.albumIcon = albumIcon;
        this.cameraIcon = cameraIcon;
        this.doneIcon = doneIcon;
        this.frameContainer = frameContainer;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ToolbarNavigationAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarNavigationAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // With attachToRoot true, the tree is added under root, while the returned binding still
        // wraps the layout's own root.
        return DataBindingUtil.<com.misaren.baoku.databinding.ToolbarNavigationAlbumBinding>inflate(inflater, com.misaren.baoku.R.layout.toolbar_navigation_album, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarNavigationAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarNavigationAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflating with a null parent skips the layout params on the layout's top element, and
        // the result is not attached anywhere.
        return DataBindingUtil.<com.misaren.baoku.databinding.ToolbarNavigationAlbumBinding>inflate(inflater, com.misaren.baoku.R.layout.toolbar_navigation_album, null, false, component);
    }
    public static ToolbarNavigationAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarNavigationAlbumBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent component) {
        // The layout id picks the binding type. The cast fails if the view came from another
        // layout.
        return (ToolbarNavigationAlbumBinding)bind(component, view, com.misaren.baoku.R.layout.toolbar_navigation_album);
    }
}

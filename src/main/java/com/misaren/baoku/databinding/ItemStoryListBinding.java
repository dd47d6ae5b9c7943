/*
 * Declares the binding type for the item_story_list layout and the eight views it exposes: two
 * ImageViews, five TextViews and draftView, which is held only as a plain View. A subclass maps
 * the view tree and passes the eight views to the protected constructor in a fixed order, and that
 * constructor fills the final fields once. The static inflate overloads build a new tree through
 * DataBindingUtil.inflate with R.layout.item_story_list and use the default component when none is
 * passed. bind wraps a tree that was inflated earlier.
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

public abstract class ItemStoryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView channelView;
    /**
     * Typed as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View draftView;
    @NonNull
    public final TextView nickView;
    @NonNull
    public final ImageView picView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView uploadView;

    /**
     * The parameters follow the alphabetical order of the fields, and a subclass must pass views
     * in exactly this sequence.
     */
    protected ItemStoryListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarView
        , TextView channelView
        , View draftView
        , TextView nickView
        , ImageView picView
        , TextView timeView
        , TextView titleView
        , TextView uploadView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.channelView = channelView;
        this.draftView = draftView;
        this.nickView = nickView;
        this.picView = picView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.uploadView = uploadView;
    }
    @NonNull
    public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_story_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_story_list, null, false, bindingComponent);
    }
    /**
     * Uses the default component, which is null if none was ever set.
     */
    public static ItemStoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemStoryListBinding)bind(bindingComponent, view, R.layout.item_story_list);
    }
}

/*
 * Declares final references to the card, picture, count and time views of the ab_item_local_story
 * layout. It also offers static factories that inflate the layout or bind an existing view of it.
 * The concrete subclass passes the views in through the protected constructor and takes the card
 * from slot 0, the layout's root. Callers obtain instances only through these factories.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class LocalStoryBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTime;

    /**
     * localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
     */
    protected LocalStoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CardView cardView
        , ImageView ivPic
        , TextView tvCount
        , TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.ivPic = ivPic;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
    }

    /**
     * Default DataBindingComponent; with attachToRoot true the new view is added to root.
     */
    @NonNull
    public static LocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_local_story, root, attachToRoot, bindingComponent);
    }
    /**
     * Null parent: the view comes back unattached, with no layout parameters from a container.
     */
    @NonNull
    public static LocalStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocalStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_local_story, null, false, bindingComponent);
    }
    /**
     * Casting assumes view belongs to ab_item_local_story.
     */
    public static LocalStoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocalStoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LocalStoryBinding)bind(bindingComponent, view, R.layout.ab_item_local_story);
    }
}

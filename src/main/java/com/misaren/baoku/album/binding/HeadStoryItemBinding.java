/*
 * Holds typed references to the views of the ab_item_head_story layout: text views, two image
 * views, three containers and a plain view, each in a final field. The static inflate overloads
 * build a new tree from that layout, and the bind overloads wrap an existing one. Every overload
 * without a DataBindingComponent supplies the default one and forwards to a fuller form. The
 * protected constructor receives all seventeen views in a fixed order and assigns each one once.
 * Subclasses are therefore responsible for looking up the views and passing them in that exact
 * order.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class HeadStoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rlHeader;
    /**
     * The FrameLayout, LinearLayout and two RelativeLayout fields are containers. Callers can add
     * or remove children through them, unlike the leaf text and image views.
     */
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Declared as plain View, so callers can use only View methods on divider without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTimeText;
    @NonNull
    public final TextView tvPlace;
    @NonNull
    public final TextView tvStory;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvLikes;
    @NonNull
    public final TextView tvShare;

    /**
     * The parameter order is the contract with subclasses: the title text view comes first and the
     * share text view last. Many parameters share a type, so swapping two TextViews, such as
     * tvDate and tvLabel, still compiles but silently wires the wrong view to the field.
     */
    protected HeadStoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvTitle, ImageView ivCover, ImageView ivAvatar, RelativeLayout rlContent
            , LinearLayout llContainer, RelativeLayout rlHeader, FrameLayout flContainer, View divider
            , TextView tvDate, TextView tvLabel, TextView tvSubtitle, TextView tvTimeText
            , TextView tvPlace, TextView tvStory, TextView tvComment, TextView tvLikes, TextView tvShare) {
        // ViewDataBinding must be set up with the root and field count before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.ivCover = ivCover;
        this.ivAvatar = ivAvatar;
        this.rlContent = rlContent;
        this.llContainer = llContainer;
        this.rlHeader = rlHeader;
        this.flContainer = flContainer;
        this.divider = divider;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvTimeText = tvTimeText;
        this.tvPlace = tvPlace;
        this.tvStory = tvStory;
        this.tvComment = tvComment;
        this.tvLikes = tvLikes;
        this.tvShare = tvShare;
    }
    @NonNull
    public static HeadStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree is returned detached. The caller must place the root in a container before it
        // is shown.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_head_story, null, false, bindingComponent);
    }
    @NonNull
    public static HeadStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable DataBindingComponent bindingComponent) {
        // When attachToParent is true, inflation adds the tree to parent, so parent must then be a
        // real container.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_head_story, parent, attachToParent, bindingComponent);
    }
    public static HeadStoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadStoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a tree built from ab_item_head_story, because the base bind
        // resolves the binding by that layout id.
        return (HeadStoryItemBinding)bind(bindingComponent, view, R.layout.ab_item_head_story);
    }
}

/*
 * Wraps the ft_item_related_friends layout, exposing its avatarView and selectedMark images and
 * its tvName text as typed fields, and provides inflate and bind factories for that layout.
 * RelatedTreeAvatarBindingImpl locates those three views and passes them to the protected
 * constructor. The factories forward through their overloads until DataBindingUtil.inflate or
 * ViewDataBinding.bind is called with ft_item_related_friends.
 */
package com.misaren.baoku.familytree.databinding;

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
import com.misaren.baoku.familytree.R;

/**
 * The layout id used throughout is ft_item_related_friends, not a layout named after this class.
 */
public abstract class RelatedTreeAvatarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final ImageView selectedMark;
    @NonNull
    public final TextView tvName;

    /**
     * RelatedTreeAvatarBindingImpl calls this with localFieldCount 0 and with the views in avatar,
     * mark, name order.
     */
    protected RelatedTreeAvatarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatarView
        , ImageView selectedMark
        , TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.selectedMark = selectedMark;
        this.tvName = tvName;
    }
    @NonNull
    public static RelatedTreeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a non-null root, the inflater builds layout params from it; attachToRoot true also adds
     * the inflated view to root.
     */
    @NonNull
    public static RelatedTreeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_related_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelatedTreeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless variant: the root comes back detached because attachToRoot is false.
     */
    @NonNull
    public static RelatedTreeAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_related_friends, null, false, bindingComponent);
    }
    public static RelatedTreeAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for a view already inflated from ft_item_related_friends and narrows it
     * to this type.
     */
    public static RelatedTreeAvatarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RelatedTreeAvatarBinding)bind(bindingComponent, view, R.layout.ft_item_related_friends);
    }
}

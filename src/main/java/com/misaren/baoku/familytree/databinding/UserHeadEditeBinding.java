/*
 * Gives typed access to the three views of the ft_item_user_head_edite layout: an avatar
 * FrameLayout and two ImageViews, which the subclass finds and passes to the constructor. Callers
 * either inflate the layout through one of the inflate overloads or wrap a view that is already
 * inflated with bind. The overloads without a DataBindingComponent use the library's default
 * component. Every path ends in DataBindingUtil with the same layout id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.misaren.baoku.familytree.R;

public abstract class UserHeadEditeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameAvatar;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivHead;

    /**
     * localFieldCount is the number of observable fields the subclass watches. It goes to
     * ViewDataBinding before the three view references are stored.
     */
    protected UserHeadEditeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameAvatar
        , ImageView ivEdit
        , ImageView ivHead
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameAvatar = frameAvatar;
        this.ivEdit = ivEdit;
        this.ivHead = ivHead;
    }
    @NonNull
    public static UserHeadEditeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserHeadEditeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_user_head_edite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserHeadEditeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserHeadEditeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the view detached, and the layout_ attributes on its
        // root are not turned into LayoutParams until the caller adds it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_user_head_edite, null, false, bindingComponent);
    }
    public static UserHeadEditeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserHeadEditeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The lookup is keyed by the layout id, so the view must come from ft_item_user_head_edite
        // for the cast to this type to hold.
        return (UserHeadEditeBinding)bind(bindingComponent, view, R.layout.ft_item_user_head_edite);
    }
}

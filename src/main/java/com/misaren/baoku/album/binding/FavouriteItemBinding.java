/*
 * Gives typed access to the four views of the ab_item_favourite layout: two image views and two
 * text views, each held in a final field. The static inflate overloads build a new view tree from
 * that layout and return its binding. The bind overloads attach a binding to a tree that already
 * exists. Every overload that omits a DataBindingComponent fills in the library's default one and
 * then delegates to its fuller sibling. Subclasses pass the four views to the constructor once, so
 * callers can read them later without searching the tree.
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

import com.misaren.baoku.album.R;

public abstract class FavouriteItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvTime;

    protected FavouriteItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivHead, ImageView ivPic, TextView tvNick, TextView tvTime) {
        // The component, root and field count go to ViewDataBinding before the views are stored.
        // The view arguments must come from the same tree as root, because nothing here checks
        // that.
        super(bindingComponent, root, localFieldCount);
        this.ivHead = ivHead;
        this.ivPic = ivPic;
        this.tvNick = tvNick;
        this.tvTime = tvTime;
    }
    @NonNull
    public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToParent false, the tree comes back detached and its root
        // layout params are not resolved against any container. Use the four-argument overload
        // when the parent is known.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_favourite, null, false, bindingComponent);
    }
    @NonNull
    public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FavouriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_favourite, parent, attachToParent, bindingComponent);
    }
    public static FavouriteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FavouriteItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when the view's tree was inflated from ab_item_favourite, since the
        // base bind is looked up by that layout id.
        return (FavouriteItemBinding)bind(bindingComponent, view, R.layout.ab_item_favourite);
    }
}

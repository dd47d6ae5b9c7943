/*
 * Binds ft_item_tree_user_album without exposing any child views, so callers reach the layout only
 * through getRoot(). Inflate overloads end in DataBindingUtil.inflate with that layout id, and
 * bind overloads end in ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. TreeUserAlbumBindingImpl supplies the root
 * through the protected constructor.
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
import com.misaren.baoku.familytree.R;

public abstract class TreeUserAlbumBinding extends ViewDataBinding {

    /**
     * Has no view parameters because the layout maps no ids to fields.
     */
    protected TreeUserAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static TreeUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Full inflate overload. The shorter ones forward here or to the parentless form below.
     */
    @NonNull
    public static TreeUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_tree_user_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TreeUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root stays detached until the caller adds it.
     */
    @NonNull
    public static TreeUserAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ft_item_tree_user_album, null, false, bindingComponent);
    }
    public static TreeUserAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view is the root of ft_item_tree_user_album.
     */
    public static TreeUserAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (TreeUserAlbumBinding)bind(bindingComponent, view, R.layout.ft_item_tree_user_album);
    }
}

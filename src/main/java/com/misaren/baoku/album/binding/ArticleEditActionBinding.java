/*
 * Holds typed references to the views of the ab_item_article_edit_action layout and creates them
 * by inflating that layout or by binding a view that was already inflated from it. Callers use
 * only the static inflate or bind methods, which pass this layout's id to DataBindingUtil or
 * ViewDataBinding.bind; the library then builds the concrete subclass, whose constructor fills
 * every final field at once. The overloads differ only in whether the caller gives a parent, an
 * attach flag and a DataBindingComponent; when no component is given, the default one is used.
 * Several fields may point to the same view, as the subclass constructor decides.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.misaren.baoku.album.R;

/**
 * Abstract so that callers depend only on the view fields; the subclass maps the inflated views
 * into them and runs the binding cycle.
 */
public abstract class ArticleEditActionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivText;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivVideo;
    /**
     * In the shown subclass this is the layout's root view, at slot 0 of the bindings array.
     */
    @NonNull
    public final RelativeLayout rlFuncBtnsRoot;
    /**
     * Receives the view with id rl_func_btns, at slot 1, which is a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlFuncBtns;
    /**
     * From here down, the fields take views that the fields above already hold. In the shown
     * subclass, avatar is the same view as ivAdd, btnDelete and channel as ivPic, btnEdit and
     * cover as ivText, btnSave and memo as ivVideo, btnShare and select as ivTitle, llMenu and
     * nick as rlFuncBtns, and name and root as rlFuncBtnsRoot.
     */
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView btnDelete;
    @NonNull
    public final ImageView btnEdit;
    @NonNull
    public final ImageView btnSave;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView channel;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final ImageView memo;
    @NonNull
    public final RelativeLayout name;
    @NonNull
    public final LinearLayout nick;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView select;
    /**
     * Stores each argument by position with no checks, so the subclass must pass the views in
     * exactly this parameter order. Swapping two arguments of the same type would compile but
     * point the fields at the wrong views.
     */
    protected ArticleEditActionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd, ImageView ivPic, ImageView ivText, ImageView ivTitle, ImageView ivVideo
        , RelativeLayout rlFuncBtnsRoot, LinearLayout rlFuncBtns
        , ImageView avatar, ImageView btnDelete, ImageView btnEdit, ImageView btnSave, ImageView btnShare
        , ImageView channel, ImageView cover, LinearLayout llMenu, ImageView memo, RelativeLayout name
        , LinearLayout nick, RelativeLayout root, ImageView select
    ) {
        // The base class keeps the component and root view, and sizes its observer table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivPic = ivPic;
        this.ivText = ivText;
        this.ivTitle = ivTitle;
        this.ivVideo = ivVideo;
        this.rlFuncBtnsRoot = rlFuncBtnsRoot;
        this.rlFuncBtns = rlFuncBtns;
        this.avatar = avatar;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.channel = channel;
        this.cover = cover;
        this.llMenu = llMenu;
        this.memo = memo;
        this.name = name;
        this.nick = nick;
        this.root = root;
        this.select = select;
    }
    /**
     * Same as the four-argument form, but uses the default DataBindingComponent.
     */
    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
        // the layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the tree detached, so the caller must add
        // binding.getRoot() to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.ab_item_article_edit_action, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ArticleEditActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from ab_item_article_edit_action, because the
        // base bind picks the binding class by the layout id passed here.
        return (ArticleEditActionBinding)bind(bindingComponent, view, R.layout.ab_item_article_edit_action);
    }
}

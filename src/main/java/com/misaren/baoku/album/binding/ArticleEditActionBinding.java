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
import com.misaren.baoku.album.AlbumResources;

/**
 * Typed view holder for the ab_item_article_edit_action layout. Each field is a view from that
 * layout, so the fields must keep matching the layout's ids and view types.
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
    @NonNull
    public final RelativeLayout rlFuncBtnsRoot;
    @NonNull
    public final LinearLayout rlFuncBtns;
    /**
     * _localFieldCount is how many observable slots the subclass watches. The views are fixed for
     * the life of the binding.
     */
        @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.Button btnEdit;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.Button btnShare;
    @NonNull
    public final android.view.View channel;
    @NonNull
    public final android.widget.ImageView cover;
    @NonNull
    public final android.widget.LinearLayout llMenu;
    @NonNull
    public final android.view.View memo;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView nick;
    @NonNull
    public final android.view.View root;
    @NonNull
    public final android.view.View select;

    protected ArticleEditActionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd, ImageView ivPic, ImageView ivText, ImageView ivTitle, ImageView ivVideo
        , RelativeLayout rlFuncBtnsRoot, LinearLayout rlFuncBtns
        , android.widget.ImageView p_avatar
        , android.widget.Button p_btnDelete
        , android.widget.Button p_btnEdit
        , android.widget.Button p_btnSave
        , android.widget.Button p_btnShare
        , android.view.View p_channel
        , android.widget.ImageView p_cover
        , android.widget.LinearLayout p_llMenu
        , android.view.View p_memo
        , android.widget.TextView p_name
        , android.widget.TextView p_nick
        , android.view.View p_root
        , android.view.View p_select
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = p_avatar;
        this.btnDelete = p_btnDelete;
        this.btnEdit = p_btnEdit;
        this.btnSave = p_btnSave;
        this.btnShare = p_btnShare;
        this.channel = p_channel;
        this.cover = p_cover;
        this.llMenu = p_llMenu;
        this.memo = p_memo;
        this.name = p_name;
        this.nick = p_nick;
        this.root = p_root;
        this.select = p_select;
        this.ivAdd = ivAdd;
        this.ivPic = ivPic;
        this.ivText = ivText;
        this.ivTitle = ivTitle;
        this.ivVideo = ivVideo;
        this.rlFuncBtnsRoot = rlFuncBtnsRoot;
        this.rlFuncBtns = rlFuncBtns;
    }
    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because this layout resource is the one this class binds.
        return (ArticleEditActionBinding)DataBindingUtil.inflate(inflater, AlbumResources.Layout.ab_item_article_edit_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleEditActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the returned root view is not attached anywhere,
        // and the caller must add it.
        return (ArticleEditActionBinding)DataBindingUtil.inflate(inflater, AlbumResources.Layout.ab_item_article_edit_action, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated. The view must come from this same layout, or the cast
     * fails.
     */
    public static ArticleEditActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleEditActionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleEditActionBinding)bind(bindingComponent, view, AlbumResources.Layout.ab_item_article_edit_action);
    }
}

/*
 * Typed handle for the ab_article_detail_bottom_focus layout, exposing one image view and four
 * text views as public final fields. The inflate overloads resolve a missing component to
 * DataBindingUtil.getDefaultComponent(), and a missing parent to null with attachToRoot false. The
 * bind overloads wrap a view already inflated from the same layout.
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

public abstract class ArticleDetailBottomFocusBinding extends ViewDataBinding {
    @NonNull
    public final TextView focusButton;
    @NonNull
    public final TextView tvSeries;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvRead;

    /**
     * Parameter names differ from field names: folderText goes to tvSeries, headImage to ivAvatar,
     * nameText to tvNickName and readNumText to tvRead. The implementation fills them in order
     * from the views with ids btFocus, folder, ivHead, tvName and tvReadNum.
     */
    protected ArticleDetailBottomFocusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView focusButton
        , TextView folderText
        , ImageView headImage
        , TextView nameText
        , TextView readNumText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.focusButton = focusButton;
        this.tvSeries = folderText;
        this.ivAvatar = headImage;
        this.tvNickName = nameText;
        this.tvRead = readNumText;
    }
    /**
     * When attachToRoot is false, the parent still supplies layout params for the inflated root
     * but the root is not added to it.
     */
    @NonNull
    public static ArticleDetailBottomFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailBottomFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomFocusBinding>inflate(inflater, R.layout.ab_article_detail_bottom_focus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailBottomFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailBottomFocusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomFocusBinding>inflate(inflater, R.layout.ab_article_detail_bottom_focus, null, false, bindingComponent);
    }
    /**
     * Returns the binding for an existing view of this layout. The cast in the overload fails for
     * any other layout.
     */
    public static ArticleDetailBottomFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailBottomFocusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailBottomFocusBinding)bind(bindingComponent, view, R.layout.ab_article_detail_bottom_focus);
    }
}

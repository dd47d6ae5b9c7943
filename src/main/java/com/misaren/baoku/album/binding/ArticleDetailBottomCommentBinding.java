/*
 * Typed handle for the ab_article_detail_bottom_comment layout. It exposes the layout's list view
 * and count text view, and offers inflate and bind factories that hand off to DataBindingUtil with
 * this layout id. Overloads without a component fall back to the default component.
 * ArticleDetailBottomCommentBindingImpl supplies the concrete constructor call.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public abstract class ArticleDetailBottomCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from the constructor's tvCommentNum argument, which the implementation takes from the
     * view with id tvCommentNum. Despite its name, this field therefore reaches the count text.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order matters: the implementation passes the list view first and the text view
     * second, and they are matched to these parameters by position.
     */
    protected ArticleDetailBottomCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvCommentNum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvCommentNum;
    }
    @NonNull
    public static ArticleDetailBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArticleDetailBottomCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomCommentBinding>inflate(inflater, R.layout.ab_article_detail_bottom_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ArticleDetailBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent (null, false), so the caller must attach the returned root itself.
     */
    @NonNull
    public static ArticleDetailBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ArticleDetailBottomCommentBinding>inflate(inflater, R.layout.ab_article_detail_bottom_comment, null, false, bindingComponent);
    }
    public static ArticleDetailBottomCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Reuses a view already inflated from ab_article_detail_bottom_comment. The cast fails for a
     * view from any other layout.
     */
    public static ArticleDetailBottomCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ArticleDetailBottomCommentBinding)bind(bindingComponent, view, R.layout.ab_article_detail_bottom_comment);
    }
}

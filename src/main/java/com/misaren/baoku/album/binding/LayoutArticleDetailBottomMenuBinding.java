/*
 * Exposes the comment, like and share icons, the comment text, the comment count text and the
 * RelativeLayout root of the ab_layout_article_detail_bottom_menu layout as typed final fields.
 * Its inflate and bind overloads all resolve to DataBindingUtil or the base class bind with that
 * layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(). A
 * subclass passes all six views, including the root, to the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LayoutArticleDetailBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * The mapping is by position: commentIcon fills ivComment, likeIcon fills ivLike, shareIcon
   * fills ivShare, rootLayout fills rootLayout, commentText fills tvComment, and commentNumText
   * fills tvCommentCount. rootLayout is the layout's root view itself, not a child.
   */
  protected LayoutArticleDetailBottomMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView commentIcon, ImageView likeIcon, ImageView shareIcon,
      RelativeLayout rootLayout, TextView commentText, TextView commentNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = commentIcon;
    this.ivLike = likeIcon;
    this.ivShare = shareIcon;
    this.rootLayout = rootLayout;
    this.tvComment = commentText;
    this.tvCommentCount = commentNumText;
  }

  @NonNull
  public static LayoutArticleDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArticleDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null. The menu is added to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_layout_article_detail_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArticleDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArticleDetailBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching. The caller places the returned root itself.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_layout_article_detail_bottom_menu, null, false, component);
  }

  public static LayoutArticleDetailBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutArticleDetailBottomMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding from an existing view through the base class, then casts it to this type.
    return (LayoutArticleDetailBottomMenuBinding)bind(component, view, com.misaren.baoku.album.R.layout.ab_layout_article_detail_bottom_menu);
  }
}

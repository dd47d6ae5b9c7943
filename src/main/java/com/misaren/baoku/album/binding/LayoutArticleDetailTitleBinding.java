/*
 * Exposes the title image and title text of the ab_layout_article_detail_title layout as typed
 * final fields. It supplies inflate and bind entry points for that layout id. Every inflate
 * overload reaches DataBindingUtil.inflate, and both bind overloads use the base class bind. The
 * forms without a component argument substitute DataBindingUtil.getDefaultComponent(). A subclass
 * provides the two views through the protected constructor, and they are stored once.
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

public abstract class LayoutArticleDetailTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor parameters carry the same names as the fields they fill. The other arguments
   * go unchanged to ViewDataBinding.
   */
  protected LayoutArticleDetailTitleBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView titleImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the title view to root only when attachToRoot is true. A null root is allowed.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_layout_article_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the returned title view is not attached anywhere.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_layout_article_detail_title, null, false, component);
  }

  public static LayoutArticleDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutArticleDetailTitleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base class bind builds a binding for this layout id from the given view, and the result
    // is cast to this type.
    return (LayoutArticleDetailTitleBinding)bind(component, view, com.misaren.baoku.album.R.layout.ab_layout_article_detail_title);
  }
}

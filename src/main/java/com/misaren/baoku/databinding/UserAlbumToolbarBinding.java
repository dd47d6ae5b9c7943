/*
 * Holds a toolbar layout's views as public final fields: two images, two text views, a
 * RecyclerView, a Space and a plain divider View. Each inflate overload reaches
 * DataBindingUtil.inflate with R.layout.layout_toobar_user_album, supplying either the default
 * component or a given one. The bind overloads cast what ViewDataBinding.bind returns for that
 * layout. The protected constructor is the only place the fields are set.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class UserAlbumToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlugInSetting;

  @NonNull
  public final ImageView ivSiteCover;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView rcPlugIn;

  @NonNull
  public final Space spaceSiteName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDashLine;

  /**
   * Parameters arrive in declaration order; the subclass picks which mapped slot supplies each
   * one.
   */
  protected UserAlbumToolbarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivPlugInSetting, ImageView ivSiteCover, RecyclerView rcPlugIn,
      Space spaceSiteName, TextView tvFollow, TextView tvSiteName, View viewDashLine) {
    super(bindingComponent, root, localFieldCount);
    this.ivPlugInSetting = ivPlugInSetting;
    this.ivSiteCover = ivSiteCover;
    this.rcPlugIn = rcPlugIn;
    this.spaceSiteName = spaceSiteName;
    this.tvFollow = tvFollow;
    this.tvSiteName = tvSiteName;
    this.viewDashLine = viewDashLine;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: false keeps the tree detached and uses root
   * only for layout params.
   */
  @NonNull
  public static UserAlbumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAlbumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_toobar_user_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserAlbumToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no container layout params until it is added.
   */
  @NonNull
  public static UserAlbumToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_toobar_user_album, null, false, bindingComponent);
  }

  public static UserAlbumToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from layout_toobar_user_album for the cast to succeed.
   */
  public static UserAlbumToolbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserAlbumToolbarBinding)bind(bindingComponent, view, R.layout.layout_toobar_user_album);
  }
}

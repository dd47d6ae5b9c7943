/*
 * Gives typed access to the toolbar_naviation_relative layout: a back ImageView, a menu ImageView
 * and an XTabLayout. The binding is built by inflating that layout or by attaching to a view
 * already inflated from it. Every factory path ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind keyed by R.layout.toolbar_naviation_relative. The protected constructor is
 * how a concrete subclass supplies the three views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.member.R;

public abstract class ToolbarNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * The views arrive in the order ivBack, ivMenu, tabLayout, after the three ViewDataBinding
   * arguments, and are stored as given.
   */
  protected ToolbarNavigationBinding(DataBindingComponent 
      _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
      ImageView ivMenu, XTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent 
      _bindingComponent) {
    // attachToRoot true adds the inflated toolbar to root; false uses root only for layout params.
    return DataBindingUtil.<ToolbarNavigationBinding>inflate(inflater, R.layout.toolbar_naviation_relative, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // No parent is used, so the caller must place the returned root view.
    return DataBindingUtil.<ToolbarNavigationBinding>inflate(inflater, R.layout.toolbar_naviation_relative, null, false, _bindingComponent);
  }

  public static ToolbarNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarNavigationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // The view must be the root of an inflated toolbar_naviation_relative layout, since the
    // binding is looked up by that id.
    return (ToolbarNavigationBinding)bind(_bindingComponent, view, R.layout.toolbar_naviation_relative);
  }
}

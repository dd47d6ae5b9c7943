/*
 * Exposes the two views of activity_relative_explore, a FrameLayout and the shared toolbar. It
 * provides inflate and bind factories that obtain the concrete subclass through DataBindingUtil
 * and use the default component when none is passed.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RelativeExploreBinding extends ViewDataBinding {


  /**
   * Typed as FrameLayout, so callers can add or replace child views in it directly.
   */
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final com.misaren.baselibrary.view.CustomToolbar generalHead;

  /**
   * Both views arrive already located; the order, frameLayout then generalHead, must match the
   * subclass's casts.
   */
  protected RelativeExploreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.FrameLayout frameLayout
      , com.misaren.baselibrary.view.CustomToolbar generalHead
  ) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.generalHead = generalHead;
  }

  @NonNull
  public static RelativeExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true.
   */
  @NonNull
  public static RelativeExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relative_explore, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RelativeExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static RelativeExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relative_explore, null, false, bindingComponent);
  }

  public static RelativeExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_relative_explore tree; the base result is cast to
   * this type.
   */
  public static RelativeExploreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RelativeExploreBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_relative_explore);
  }
}

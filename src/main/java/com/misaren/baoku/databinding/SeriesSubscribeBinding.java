/*
 * Abstract binding for activity_series_subscribe that exposes a FrameLayout container and a
 * toolbar as final fields. Its static inflate and bind overloads all pass that layout id to
 * DataBindingUtil. The overloads without a component fall back to DataBindingUtil's default
 * DataBindingComponent. A subclass finds the two views and gives them to the protected
 * constructor.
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
import android.widget.FrameLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SeriesSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final CustomToolbar generalHead;

  /**
   * The container comes before the toolbar, and subclasses must pass them in that order. The local
   * field count is handed to ViewDataBinding.
   */
  protected SeriesSubscribeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerMain, CustomToolbar generalHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerMain = containerMain;
    this.generalHead = generalHead;
  }

  @NonNull
  public static SeriesSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the layout is added to root; otherwise root only gives layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_series_subscribe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SeriesSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeriesSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the view is detached and has no parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_series_subscribe, null, false, bindingComponent);
  }

  public static SeriesSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SeriesSubscribeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_series_subscribe, and the cast assumes the returned
    // binding is of this type.
    return (SeriesSubscribeBinding)bind(bindingComponent, view, R.layout.activity_series_subscribe);
  }
}

/*
 * Holds typed references to the toolbar and the content frame of the activity_weather_list layout,
 * and offers static ways to create that holder. The inflate overloads build a new view tree
 * through DataBindingUtil.inflate with R.layout.activity_weather_list. The bind overloads wrap a
 * tree that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and only stores the views it
 * is given, so a subclass must locate them and pass them in.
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

public abstract class ActivityWeatherListBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing the two
   * views. Both references are final, so they stay fixed for the life of the binding.
   */
  protected ActivityWeatherListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWeatherListBinding>inflate(inflater, R.layout.activity_weather_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null root and false flag give the new tree no parent, so the caller must add getRoot()
    // to a container itself.
    return DataBindingUtil.<ActivityWeatherListBinding>inflate(inflater, R.layout.activity_weather_list, null, false, bindingComponent);
  }

  public static ActivityWeatherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeatherListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the superclass bind produced a binding for R.layout.activity_weather_list
    // from this view.
    return (ActivityWeatherListBinding)bind(bindingComponent, view, R.layout.activity_weather_list);
  }
}

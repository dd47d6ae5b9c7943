/*
 * Exposes the toolbar and the Baidu MapView of the activity_foot_print layout as typed final
 * fields. Static factories inflate that layout or attach to an existing view through
 * DataBindingUtil. DataBindingUtil builds the concrete subclass for the layout id, and that
 * subclass passes the located views to the protected constructor.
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

import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FootPrintBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final MapView mapView;

  /**
   * Parameter order is toolbar and then map. FootPrintMapBinding passes slot 1 and then slot 2.
   */
  protected FootPrintBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.mapView = mapView;
  }

  @NonNull
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, the inflated tree only takes layout params from root and is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_foot_print, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return a detached root that the caller must attach.
    return DataBindingUtil.inflate(inflater, R.layout.activity_foot_print, null, false, bindingComponent);
  }

  public static FootPrintBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FootPrintBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_foot_print. If a binding is already in the view's tag,
    // that binding is returned.
    return (FootPrintBinding)bind(bindingComponent, view, R.layout.activity_foot_print);
  }
}

/*
 * Abstract binding for activity_send_my_location that exposes six views as final fields: a search
 * box with suggestions, a toolbar, a location image, a map view, a list and the relative layout
 * that holds the map. Its static inflate and bind overloads all pass that layout id to
 * DataBindingUtil. The overloads without a component use the default DataBindingComponent. A
 * subclass passes in the views it finds.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SendMyLocationBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvSearchKey;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final ImageView ivLocationImage;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMap;

  /**
   * Parameters follow the alphabetical field order: actvSearchKey, generalHead, ivLocationImage,
   * map, recyclerView, rlMap. Subclasses must pass the views in this order.
   */
  protected SendMyLocationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actvSearchKey, CustomToolbar generalHead,
      ImageView ivLocationImage, MapView map, RecyclerView recyclerView, RelativeLayout rlMap) {
    // The local field count goes straight to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actvSearchKey = actvSearchKey;
    this.generalHead = generalHead;
    this.ivLocationImage = ivLocationImage;
    this.map = map;
    this.recyclerView = recyclerView;
    this.rlMap = rlMap;
  }

  @NonNull
  public static SendMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_send_my_location, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the view is detached and gets no parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_send_my_location, null, false, bindingComponent);
  }

  public static SendMyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SendMyLocationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_send_my_location, and the cast assumes the returned
    // binding is of this type.
    return (SendMyLocationBinding)bind(bindingComponent, view, R.layout.activity_send_my_location);
  }
}

/*
 * Exposes the views of activity_my_site as typed final fields: a baseline View, three FrameLayouts
 * and a RelativeLayout. Static inflate and bind overloads build an instance either by inflating
 * the layout through DataBindingUtil or by binding a root view that already exists. The overloads
 * without a component fall back to the default DataBindingComponent. The views themselves are
 * found by a subclass and passed to the protected constructor.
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
import android.widget.RelativeLayout;

import com.misaren.baoku.R;

public abstract class ActivityMySiteBinding extends ViewDataBinding {
  @NonNull
  public final View baseline;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final FrameLayout drawerContainer;

  @NonNull
  public final RelativeLayout layoutChatBg;

  /**
   * Receives views in parameter order from a subclass. The three FrameLayout parameters share a
   * type, so swapping their order would compile and still put views in the wrong fields.
   */
  protected ActivityMySiteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View baseline, FrameLayout container,
      FrameLayout containerMain, FrameLayout drawerContainer, RelativeLayout layoutChatBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseline = baseline;
    this.container = container;
    this.containerMain = containerMain;
    this.drawerContainer = drawerContainer;
    this.layoutChatBg = layoutChatBg;
  }

  @NonNull
  public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the attach-capable inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The inflated layout is added to root only when attachToRoot is true; root may be null.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller places the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_site, null, false, component);
  }

  public static ActivityMySiteBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMySiteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of activity_my_site.
    return (ActivityMySiteBinding)bind(component, view, R.layout.activity_my_site);
  }
}

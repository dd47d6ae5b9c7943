/*
 * Exposes four views of activity_radar as final fields and provides static inflate and bind
 * methods that forward to the data binding library with that layout id. The shorter overloads fill
 * in the default binding component and end in the four-argument inflate or the two-argument bind.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.misaren.baoku.widget.RadarScanView;
import com.misaren.baoku.widget.ScanViewItemHolder;

public abstract class ActivityRadarBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final com.misaren.baselibrary.view.CustomToolbar toolbar;
  /**
   * radarView and viewHolder are typed as this app's own widget classes, so the inflated views
   * must be exactly those classes or the subclass's casts throw ClassCastException.
   */
  @NonNull
  public final RadarScanView radarView;
  @NonNull
  public final ImageView userView;
  @NonNull
  public final ScanViewItemHolder viewHolder;

  /**
   * The subclass fills toolbar, radarView, userView and viewHolder from slots 1, 2, 4 and 3, in
   * that order, so these parameters must stay in this order.
   */
  protected ActivityRadarBinding(final android.databinding.DataBindingComponent bindingComponent, final android.view.View root_, final int localFieldCount,
      final com.misaren.baselibrary.view.CustomToolbar toolbar,
      final com.misaren.baoku.widget.RadarScanView radarView,
      final android.widget.ImageView userView,
      final com.misaren.baoku.widget.ScanViewItemHolder viewHolder) {
    super(bindingComponent, root_, localFieldCount);
    this.toolbar = toolbar;
    this.radarView = radarView;
    this.userView = userView;
    this.viewHolder = viewHolder;
  }

  @NonNull()
  public static com.misaren.baoku.databinding.ActivityRadarBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root still gives the inflated root layout parameters but
   * does not adopt it.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityRadarBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, com.misaren.baoku.R.layout.activity_radar, root, attachToRoot,
            bindingComponent);
  }

  @NonNull()
  public static com.misaren.baoku.databinding.ActivityRadarBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attach false, so the returned tree is detached and must be placed by the
   * caller.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityRadarBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, com.misaren.baoku.R.layout.activity_radar, null, false, bindingComponent);
  }

  public static com.misaren.baoku.databinding.ActivityRadarBinding bind(
      @NonNull() final android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from activity_radar, since that id chooses which binding
   * class is built.
   */
  public static com.misaren.baoku.databinding.ActivityRadarBinding bind(
      @NonNull() final android.view.View view, @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return (com.misaren.baoku.databinding.ActivityRadarBinding) bind(bindingComponent, view,
        com.misaren.baoku.R.layout.activity_radar);
  }
}

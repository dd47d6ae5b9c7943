/*
 * Exposes the selection mark, time text and type text of the ab_item_time_select row layout as
 * typed final fields. It provides inflate and bind entry points for that layout id. Overloads that
 * take no component delegate with DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * three views through the protected constructor.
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

public abstract class ItemTimeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * The parameter names differ from the fields: selectedIcon fills ivSelected, timeText fills
   * tvTime, and titleText fills tvType. Subclasses must pass them in that order.
   */
  protected ItemTimeSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView selectedIcon, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = selectedIcon;
    this.tvTime = timeText;
    this.tvType = titleText;
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null. The row is added to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_time_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attaching. The caller adds the returned root where it is
    // needed.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_time_select, null, false, component);
  }

  public static ItemTimeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimeSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base class bind works from a view that already exists, and the result is cast to this
    // type.
    return (ItemTimeSelectBinding)bind(component, view, com.misaren.baoku.album.R.layout.ab_item_time_select);
  }
}

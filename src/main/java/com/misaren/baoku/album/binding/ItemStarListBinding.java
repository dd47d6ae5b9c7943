/*
 * Exposes the arrow icon and name text of the ab_item_star_list row layout as typed final fields.
 * It offers inflate and bind overloads that all resolve to DataBindingUtil or the base class bind
 * with that one layout id. The forms without a component supply
 * DataBindingUtil.getDefaultComponent(). The only way to create an instance is the protected
 * constructor, which a subclass calls with views it has already found.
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

public abstract class ItemStarListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView nameText;

  /**
   * The two views are stored once and never reassigned. The remaining arguments are handed to
   * ViewDataBinding unchanged.
   */
  protected ItemStarListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.nameText = nameText;
  }

  @NonNull
  public static ItemStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is left
    // unattached.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_star_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row has no parent and no parent-based layout
    // parameters.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_star_list, null, false, component);
  }

  public static ItemStarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStarListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result from the base class is cast to this type for the given row view.
    return (ItemStarListBinding)bind(component, view, com.misaren.baoku.album.R.layout.ab_item_star_list);
  }
}

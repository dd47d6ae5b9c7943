/*
 * Exposes the selection mark, avatar image and name text of the ab_item_transfer_creator row
 * layout as typed final fields. Its inflate and bind overloads all lead to DataBindingUtil or the
 * base class bind for that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands over the three views through the
 * protected constructor.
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

public abstract class ItemTransferCreatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The mapping is by position: selectedIcon fills ivSelected, creatorIcon fills ivAvatar, and
   * titleText fills tvName.
   */
  protected ItemTransferCreatorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView selectedIcon, ImageView creatorIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = selectedIcon;
    this.ivAvatar = creatorIcon;
    this.tvName = titleText;
  }

  @NonNull
  public static ItemTransferCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only serves as the parent for layout parameters. The row is
    // not added to it.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_transfer_creator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransferCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the row is returned unattached.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_transfer_creator, null, false, component);
  }

  public static ItemTransferCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTransferCreatorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the base class result to this type for the supplied view.
    return (ItemTransferCreatorBinding)bind(component, view, com.misaren.baoku.album.R.layout.ab_item_transfer_creator);
  }
}

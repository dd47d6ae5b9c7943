/*
 * Exposes the avatar, nickname, amount and time views of the ab_item_tipping_list row layout as
 * typed final fields. It offers inflate and bind overloads that all resolve to DataBindingUtil or
 * the base class bind with that one layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). Instances come from a subclass that passes the four views
 * to the protected constructor.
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

public abstract class ItemTippingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * The mapping is by position: avatarImage fills ivAvatar, nickText fills tvNickName, rewardText
   * fills tvAmount, and timeText fills tvTime. A caller that swaps the last two text views would
   * exchange the amount and time fields.
   */
  protected ItemTippingListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, TextView nickText, TextView rewardText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = avatarImage;
    this.tvNickName = nickText;
    this.tvAmount = rewardText;
    this.tvTime = timeText;
  }

  @NonNull
  public static ItemTippingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTippingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the row to root only when attachToRoot is true. A null root is permitted.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_tipping_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTippingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTippingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and does not attach the row.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_item_tipping_list, null, false, component);
  }

  public static ItemTippingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTippingListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding from the given view through the base class, then casts it to this type.
    return (ItemTippingListBinding)bind(component, view, com.misaren.baoku.album.R.layout.ab_item_tipping_list);
  }
}

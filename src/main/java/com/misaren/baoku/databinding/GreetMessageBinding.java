/*
 * Exposes the views of greet_message_layout as final fields and offers static factories that
 * produce a binding either by inflating that layout or by attaching to a view already inflated
 * from it. Every inflate overload ends in DataBindingUtil.inflate with this layout id, and every
 * bind overload ends in ViewDataBinding.bind, with the default binding component filled in when
 * none is passed. The abstract constructor only stores the eleven views it is handed, so a
 * subclass decides which view reaches which field, and its arguments must follow the parameter
 * order.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class GreetMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnswerSign;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTextDetail;

  @NonNull
  public final TextView tvTextFrom;

  protected GreetMessageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivAnswerSign, ImageView ivAvatar, ImageView ivCode,
      ImageView ivPic, LinearLayout layoutLocation, LinearLayout rootLayout, TextView tvCode,
      TextView tvLocation, TextView tvNick, TextView tvTextDetail, TextView tvTextFrom) {
    // localFieldCount goes to the base class unchanged. The final fields below are set exactly
    // once here and cannot be swapped later, so a wrong argument order stays wrong for the life of
    // the binding.
    super(bindingComponent, root, localFieldCount);
    this.ivAnswerSign = ivAnswerSign;
    this.ivAvatar = ivAvatar;
    this.ivCode = ivCode;
    this.ivPic = ivPic;
    this.layoutLocation = layoutLocation;
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvLocation = tvLocation;
    this.tvNick = tvNick;
    this.tvTextDetail = tvTextDetail;
    this.tvTextFrom = tvTextFrom;
  }

  @NonNull
  public static GreetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component. When root is non-null and attachToRoot is
    // false, LayoutInflater still uses root to build layout params for the inflated view without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.greet_message_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GreetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload that passes no parent, so the layout params declared on the XML root
    // are not applied until a caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.greet_message_layout, null, false, bindingComponent);
  }

  public static GreetMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GreetMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of a greet_message_layout hierarchy.
    return (GreetMessageBinding)bind(bindingComponent, view, R.layout.greet_message_layout);
  }
}

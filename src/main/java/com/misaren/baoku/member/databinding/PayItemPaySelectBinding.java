/*
 * Gives typed access to four views of the pay_item_pay_select layout: two ImageViews and two
 * TextViews. Static factories inflate that layout, attached to a parent or detached, or wrap a
 * view already inflated from it. Each one calls DataBindingUtil with R.layout.pay_item_pay_select,
 * and the overloads lacking a DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The
 * fields are written once, by the protected constructor that the concrete subclass calls with the
 * located views.
 */
package com.misaren.baoku.member.databinding;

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

import com.misaren.baoku.member.R;

public abstract class PayItemPaySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * localFieldCount sizes the base class's observed-field table; the concrete subclass supplies 0.
   */
  protected PayItemPaySelectBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView ivArrow, ImageView ivPic, TextView tvName, TextView tvTip) {
    super(bindingComponent, root_, localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static PayItemPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayItemPaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_item_pay_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PayItemPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attachment: the returned view is free-standing and has no parent layout
   * parameters.
   */
  @NonNull
  public static PayItemPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_item_pay_select, null, false, bindingComponent);
  }

  public static PayItemPaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout. The layout id decides the binding type the base class
   * creates, so the cast holds.
   */
  public static PayItemPaySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (PayItemPaySelectBinding)bind(bindingComponent, view, R.layout.pay_item_pay_select);
  }
}

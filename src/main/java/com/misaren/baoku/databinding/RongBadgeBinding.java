/*
 * Gives typed access to a badge layout's single text view and builds instances through inflate and
 * bind. Every inflate overload ends in DataBindingUtil.inflate with R.layout.layout_rong_badge.
 * Both bind overloads cast what ViewDataBinding.bind returns for that same layout id. The forms
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class RongBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBadge;

  protected RongBadgeBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView tvBadge) {
    super(bindingComponent, root, localFieldCount);
    this.tvBadge = tvBadge;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when false, root only supplies layout params and
   * the caller must add the view itself.
   */
  @NonNull
  public static RongBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RongBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_rong_badge, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static RongBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RongBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_rong_badge, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view already inflated from layout_rong_badge, using the default component.
   */
  public static RongBadgeBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RongBadgeBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (RongBadgeBinding)bind(bindingComponent, view, R.layout.layout_rong_badge);
  }
}

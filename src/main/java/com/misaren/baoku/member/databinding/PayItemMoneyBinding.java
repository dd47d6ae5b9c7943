/*
 * Wraps the pay_item_money layout, whose only exposed view is the TextView tvMoney. Static
 * factories either inflate that layout or bind to a view already inflated from it. Each route
 * calls DataBindingUtil with R.layout.pay_item_money, and the overloads without a
 * DataBindingComponent take DataBindingUtil.getDefaultComponent(). The concrete subclass fills
 * tvMoney through the protected constructor.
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
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class PayItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  /**
   * localFieldCount goes to the base class to size its observed-field table; the subclass passes
   * 0.
   */
  protected PayItemMoneyBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView tvMoney) {
    super(bindingComponent, root_, localFieldCount);
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static PayItemMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayItemMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_item_money, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PayItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static PayItemMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_item_money, null, false, bindingComponent);
  }

  public static PayItemMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout. The layout id selects the binding type, which is what
   * lets the result be cast.
   */
  public static PayItemMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (PayItemMoneyBinding)bind(bindingComponent, view, R.layout.pay_item_money);
  }
}

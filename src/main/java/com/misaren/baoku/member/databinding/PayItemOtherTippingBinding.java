/*
 * Exposes three views of the pay_item_other_tipping layout: an EditText and two TextViews. Static
 * factories yield an instance either by inflating that layout or by wrapping a view already
 * inflated from it. All of them delegate to DataBindingUtil with R.layout.pay_item_other_tipping,
 * and the overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass sets the fields via the protected constructor after it has located the views.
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
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class PayItemOtherTippingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPay;

  /**
   * localFieldCount sizes the base class's observed-field table; the concrete subclass passes 0.
   */
  protected PayItemOtherTippingBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText etMoney, TextView tip, TextView tvPay) {
    super(bindingComponent, root_, localFieldCount);
    this.etMoney = etMoney;
    this.tip = tip;
    this.tvPay = tvPay;
  }

  @NonNull
  public static PayItemOtherTippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayItemOtherTippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_item_other_tipping, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PayItemOtherTippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the view and no parent
   * layout parameters are applied.
   */
  @NonNull
  public static PayItemOtherTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_item_other_tipping, null, false, bindingComponent);
  }

  public static PayItemOtherTippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated from this layout. The layout id makes the base class build this binding
   * type, which keeps the cast valid.
   */
  public static PayItemOtherTippingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (PayItemOtherTippingBinding)bind(bindingComponent, view, R.layout.pay_item_other_tipping);
  }
}

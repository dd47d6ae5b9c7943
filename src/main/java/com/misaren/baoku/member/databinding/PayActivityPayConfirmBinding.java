/*
 * Exposes six named views of the pay_activity_pay_confirm layout as final fields: a CustomToolbar,
 * a RecyclerView and four TextViews. Static methods offer three ways to get an instance: inflate
 * the layout into an optional parent, inflate it detached, or wrap a view already inflated from
 * it. All of them go through DataBindingUtil with R.layout.pay_activity_pay_confirm, and overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The fields are filled
 * only by the protected constructor, which the concrete subclass calls with views picked from the
 * inflated tree.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class PayActivityPayConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTipping;

  @NonNull
  public final TextView tvTipping2;

  /**
   * localFieldCount is handed to the base class to size its table of observed fields; the concrete
   * subclass gives 0.
   */
  protected PayActivityPayConfirmBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CustomToolbar toolbar, RecyclerView recyclerView, TextView tvName, TextView tvPay,
      TextView tvTipping, TextView tvTipping2) {
    super(bindingComponent, root_, localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvTipping = tvTipping;
    this.tvTipping2 = tvTipping2;
  }

  @NonNull
  public static PayActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_activity_pay_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PayActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view is detached and has no
   * parent layout parameters.
   */
  @NonNull
  public static PayActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_activity_pay_confirm, null, false, bindingComponent);
  }

  public static PayActivityPayConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The layout id lets the base class pick the
   * matching binding type, which is why the cast holds.
   */
  public static PayActivityPayConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (PayActivityPayConfirmBinding)bind(bindingComponent, view, R.layout.pay_activity_pay_confirm);
  }
}

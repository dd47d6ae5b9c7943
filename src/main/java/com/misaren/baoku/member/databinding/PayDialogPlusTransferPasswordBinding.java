/*
 * Gives typed access to five views of the pay_dialog_plus_transfer_password layout: a
 * GridPasswordView, a close ImageView, a title RelativeLayout and two TextViews. Static factories
 * build an instance either by inflating that layout or by wrapping a view already inflated from
 * it. Each path calls DataBindingUtil with R.layout.pay_dialog_plus_transfer_password, and the
 * overloads without a DataBindingComponent substitute DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only writer of the fields and is called by the concrete subclass
 * once it has found the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.member.R;

public abstract class PayDialogPlusTransferPasswordBinding extends ViewDataBinding {
  @NonNull
  public final GridPasswordView gridPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  /**
   * localFieldCount sizes the base class's observed-field table; the concrete subclass passes 0
   * since nothing is observed.
   */
  protected PayDialogPlusTransferPasswordBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, GridPasswordView gridPassword, ImageView ivClose,
      RelativeLayout rlTitle, TextView tvMoney, TextView tvRemark) {
    super(bindingComponent, root_, localFieldCount);
    this.gridPassword = gridPassword;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static PayDialogPlusTransferPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDialogPlusTransferPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_dialog_plus_transfer_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PayDialogPlusTransferPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the view detached, with no parent layout parameters
   * applied.
   */
  @NonNull
  public static PayDialogPlusTransferPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.pay_dialog_plus_transfer_password, null, false, bindingComponent);
  }

  public static PayDialogPlusTransferPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout. Passing the layout id lets the base class create the
   * matching binding, which makes the cast valid.
   */
  public static PayDialogPlusTransferPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (PayDialogPlusTransferPasswordBinding)bind(bindingComponent, view, R.layout.pay_dialog_plus_transfer_password);
  }
}

/*
 * Declares the ten view fields of the activity_pu_quan_buy layout, among them an EditText, a
 * Button and a RelativeLayout container, plus static factories that inflate or bind that layout.
 * Every factory routes through DataBindingUtil with this layout id, and the library builds the
 * concrete subclass. That subclass hands the views back through the protected constructor.
 * Overloads without a DataBindingComponent use the default component.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class PuQuanBuyBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the views are matched by position, so a subclass must keep this
   * order.
   */
  protected PuQuanBuyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , EditText etMoney, CustomToolbar generalHead, ImageView ivPuquan
    , RelativeLayout layoutCenter, Button submit, TextView tvMoneyTip, TextView tvPolicy
    , TextView tvQuanFree, TextView tvQuanTotal, View viewLine) {
    // The superclass receives the root and the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.generalHead = generalHead;
        this.ivPuquan = ivPuquan;
        this.layoutCenter = layoutCenter;
        this.submit = submit;
        this.tvMoneyTip = tvMoneyTip;
        this.tvPolicy = tvPolicy;
        this.tvQuanFree = tvQuanFree;
        this.tvQuanTotal = tvQuanTotal;
        this.viewLine = viewLine;
  }
  @NonNull
  public final EditText etMoney;
  @NonNull
  public final CustomToolbar generalHead;
  @NonNull
  public final ImageView ivPuquan;
  @NonNull
  public final RelativeLayout layoutCenter;
  @NonNull
  public final Button submit;
  @NonNull
  public final TextView tvMoneyTip;
  @NonNull
  public final TextView tvPolicy;
  @NonNull
  public final TextView tvQuanFree;
  @NonNull
  public final TextView tvQuanTotal;
  @NonNull
  public final View viewLine;
  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PuQuanBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id passed here decides which binding class is built.
   */
  @NonNull
  public static PuQuanBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_pu_quan_buy, root, attachToRoot, bindingComponent);
  }
  /**
   * Parentless inflation with the default component.
   */
  @NonNull
  public static PuQuanBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static PuQuanBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_pu_quan_buy, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from activity_pu_quan_buy.
   */
  public static PuQuanBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The fixed layout id makes the library resolve this layout's binding, and the cast narrows the
   * result to this type.
   */
  public static PuQuanBuyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (PuQuanBuyBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_pu_quan_buy);
  }
}

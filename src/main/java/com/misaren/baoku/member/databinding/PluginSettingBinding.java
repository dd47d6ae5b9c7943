/*
 * Exposes the 33 views of the activity_plugin_setting layout as final typed fields. It also
 * provides the static factories that inflate that layout or bind an existing view to it. The field
 * types are ImageView, BorderLinearLayout, ConstraintLayout, TextView and CustomToolbar, and this
 * class holds no behaviour for them beyond storing them. Every factory path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_plugin_setting. A
 * concrete subclass supplies the located views through the protected constructor.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class PluginSettingBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, which is also the parameter order of the
   * constructor, so a subclass must pass the views in exactly that order.
   */
  @NonNull
  public final ImageView arrowPaymentSubscriber;

  @NonNull
  public final BorderLinearLayout bllFun;

  @NonNull
  public final BorderLinearLayout bllManager;

  @NonNull
  public final BorderLinearLayout bllName;

  @NonNull
  public final BorderLinearLayout bllOpenAnswer;

  @NonNull
  public final BorderLinearLayout bllOpenAsk;

  @NonNull
  public final BorderLinearLayout bllPaymentSubscriber;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clOpenAnswer;

  /**
   * This field is a TextView, so a click handler or text change is applied to it directly.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final ImageView ivIconType;

  @NonNull
  public final BorderLinearLayout llFreeTry;

  @NonNull
  public final BorderLinearLayout llLifelong;

  @NonNull
  public final BorderLinearLayout llMonth;

  @NonNull
  public final BorderLinearLayout llOpen;

  /**
   * Unlike the other ll fields this one is a ConstraintLayout, not a BorderLinearLayout, so code
   * that treats the ll group alike must allow for the different type.
   */
  @NonNull
  public final ConstraintLayout llPayMemberDetail;

  @NonNull
  public final BorderLinearLayout llYear;

  @NonNull
  public final TextView tvAnnual;

  @NonNull
  public final TextView tvFreeTry;

  @NonNull
  public final TextView tvFreeTryTip;

  @NonNull
  public final TextView tvLifelong;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenAnswer;

  @NonNull
  public final TextView tvOpenAsk;

  @NonNull
  public final TextView tvOpenTip;

  @NonNull
  public final TextView tvPaymentSubscriber;

  @NonNull
  public final TextView tvPaymentSubscriberTip;

  @NonNull
  public final TextView tvSpace;

  /**
   * After the three ViewDataBinding arguments the views follow in field order; each is stored as
   * given, with no null or type check beyond the parameter types.
   */
  protected PluginSettingBinding(DataBindingComponent 
      _bindingComponent, View _root, int _localFieldCount, ImageView arrowPaymentSubscriber,
      BorderLinearLayout bllFun, BorderLinearLayout bllManager, BorderLinearLayout bllName,
      BorderLinearLayout bllOpenAnswer, BorderLinearLayout bllOpenAsk,
      BorderLinearLayout bllPaymentSubscriber, ConstraintLayout clOpen,
      ConstraintLayout clOpenAnswer, TextView delete, CustomToolbar generalHead,
      ImageView ivIconType, BorderLinearLayout llFreeTry, BorderLinearLayout llLifelong,
      BorderLinearLayout llMonth, BorderLinearLayout llOpen, ConstraintLayout llPayMemberDetail,
      BorderLinearLayout llYear, TextView tvAnnual, TextView tvFreeTry, TextView tvFreeTryTip,
      TextView tvLifelong, TextView tvManager, TextView tvMonthly, TextView tvName,
      TextView tvNameTip, TextView tvOpen, TextView tvOpenAnswer, TextView tvOpenAsk,
      TextView tvOpenTip, TextView tvPaymentSubscriber, TextView tvPaymentSubscriberTip,
      TextView tvSpace) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowPaymentSubscriber = arrowPaymentSubscriber;
    this.bllFun = bllFun;
    this.bllManager = bllManager;
    this.bllName = bllName;
    this.bllOpenAnswer = bllOpenAnswer;
    this.bllOpenAsk = bllOpenAsk;
    this.bllPaymentSubscriber = bllPaymentSubscriber;
    this.clOpen = clOpen;
    this.clOpenAnswer = clOpenAnswer;
    this.delete = delete;
    this.generalHead = generalHead;
    this.ivIconType = ivIconType;
    this.llFreeTry = llFreeTry;
    this.llLifelong = llLifelong;
    this.llMonth = llMonth;
    this.llOpen = llOpen;
    this.llPayMemberDetail = llPayMemberDetail;
    this.llYear = llYear;
    this.tvAnnual = tvAnnual;
    this.tvFreeTry = tvFreeTry;
    this.tvFreeTryTip = tvFreeTryTip;
    this.tvLifelong = tvLifelong;
    this.tvManager = tvManager;
    this.tvMonthly = tvMonthly;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvOpen = tvOpen;
    this.tvOpenAnswer = tvOpenAnswer;
    this.tvOpenAsk = tvOpenAsk;
    this.tvOpenTip = tvOpenTip;
    this.tvPaymentSubscriber = tvPaymentSubscriber;
    this.tvPaymentSubscriberTip = tvPaymentSubscriberTip;
    this.tvSpace = tvSpace;
  }

  @NonNull
  public static PluginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PluginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent 
      _bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return DataBindingUtil.<PluginSettingBinding>inflate(inflater, R.layout.activity_plugin_setting, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static PluginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PluginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // The returned root view has no parent, so the caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return DataBindingUtil.<PluginSettingBinding>inflate(inflater, R.layout.activity_plugin_setting, null, false, _bindingComponent);
  }

  public static PluginSettingBinding bind(@NonNull View view) {
    // The default-component overload of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PluginSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // The view must have been inflated from activity_plugin_setting; the binding is looked up by
    // that layout id, which is what makes the cast hold.
    return (PluginSettingBinding)bind(_bindingComponent, view, R.layout.activity_plugin_setting);
  }
}

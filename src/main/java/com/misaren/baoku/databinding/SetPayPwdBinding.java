/*
 * Abstract binding for activity_set_pay_pwd that exposes a button, a toolbar and a grid password
 * input as final fields. Its static inflate and bind overloads all pass that layout id to
 * DataBindingUtil. The overloads without a component use DataBindingUtil's default
 * DataBindingComponent. A subclass finds the three views and passes them to the protected
 * constructor.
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

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SetPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final GridPasswordView passwordView;

  /**
   * The parameter order is toolbar, password view, button, which differs from the order the fields
   * are declared in. Subclasses must pass the views in this order.
   */
  protected SetPayPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar generalHead, GridPasswordView passwordView,
      Button button) {
    // The local field count is forwarded before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.generalHead = generalHead;
    this.passwordView = passwordView;
  }

  @NonNull
  public static SetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_set_pay_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without a parent, so the view is neither attached nor given parent layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_set_pay_pwd, null, false, bindingComponent);
  }

  public static SetPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SetPayPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_set_pay_pwd, and the cast assumes the returned binding
    // is of this type.
    return (SetPayPwdBinding)bind(bindingComponent, view, R.layout.activity_set_pay_pwd);
  }
}

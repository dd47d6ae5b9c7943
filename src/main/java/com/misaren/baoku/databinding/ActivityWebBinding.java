/*
 * Exposes eleven views of the activity_web layout as typed public fields: an edit field, toolbar,
 * three images, two constraint groups, a spacer, two text labels and a linear container. Static
 * factories create or attach the binding. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.activity_web, and both bind overloads go through ViewDataBinding's bind for the
 * same layout id. When no component is given, the overloads fall back to
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores whatever views a
 * subclass passes, in its fixed parameter order.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final EditText etResult;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ConstraintLayout llBottomFuns;

  @NonNull
  public final ConstraintLayout llCheck;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final LinearLayout wvShow;

  /**
   * Argument order is the only thing tying each view to its field. Three ImageView, two
   * ConstraintLayout and two TextView parameters share types, so a swapped pair still compiles but
   * puts, for example, the previous arrow into ivNext.
   */
  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etResult, CustomToolbar toolbar, ImageView ivAnim,
      ImageView ivNext, ImageView ivPrevious, ConstraintLayout llBottomFuns,
      ConstraintLayout llCheck, Space spaceBottom, TextView tvNotPass, TextView tvPass,
      LinearLayout wvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etResult = etResult;
    this.toolbar = toolbar;
    this.ivAnim = ivAnim;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llBottomFuns = llBottomFuns;
    this.llCheck = llCheck;
    this.spaceBottom = spaceBottom;
    this.tvNotPass = tvNotPass;
    this.tvPass = tvPass;
    this.wvShow = wvShow;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // This overload is the one all inflation with a parent goes through. attachToRoot decides
    // whether the new tree is added to root or only uses it for layout parameters.
    return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false flag mean the returned tree is detached until the caller adds
    // getRoot() somewhere.
    return DataBindingUtil.<ActivityWebBinding>inflate(inflater, R.layout.activity_web, null, false, bindingComponent);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on a view that is already inflated. The cast expects the superclass to produce a
    // binding for R.layout.activity_web.
    return (ActivityWebBinding)bind(bindingComponent, view, R.layout.activity_web);
  }
}

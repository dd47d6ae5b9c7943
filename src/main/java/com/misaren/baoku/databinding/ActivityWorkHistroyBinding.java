/*
 * Exposes the toolbar, six UIMenuView rows and a plain View of the activity_work_histrory layout
 * as typed fields. It also provides static creators. Each inflate overload ends in
 * DataBindingUtil.inflate for R.layout.activity_work_histrory. The bind overloads attach to a tree
 * that already exists. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The protected constructor fixes all eight references, so a subclass must find the views and hand
 * them over in the declared order.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class ActivityWorkHistroyBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final UIMenuView uimvCompany;

  @NonNull
  public final UIMenuView uimvEnd;

  @NonNull
  public final UIMenuView uimvIndustry;

  @NonNull
  public final UIMenuView uimvPlace;

  @NonNull
  public final UIMenuView uimvPost;

  @NonNull
  public final UIMenuView uimvStart;

  @NonNull
  public final View view;

  /**
   * Six parameters share the type UIMenuView, so the compiler cannot catch a swapped pair. The
   * order here must match the order the subclass passes, or, for example, the start row would land
   * in uimvEnd.
   */
  protected ActivityWorkHistroyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, UIMenuView uimvCompany, UIMenuView uimvEnd,
      UIMenuView uimvIndustry, UIMenuView uimvPlace, UIMenuView uimvPost, UIMenuView uimvStart,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.uimvCompany = uimvCompany;
    this.uimvEnd = uimvEnd;
    this.uimvIndustry = uimvIndustry;
    this.uimvPlace = uimvPlace;
    this.uimvPost = uimvPost;
    this.uimvStart = uimvStart;
    this.view = view;
  }

  @NonNull
  public static ActivityWorkHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // This is the single path for inflating with a parent. attachToRoot chooses whether the tree
    // joins root or only borrows its layout parameters.
    return DataBindingUtil.<ActivityWorkHistroyBinding>inflate(inflater, R.layout.activity_work_histrory, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a detached tree, because null and false give it no parent.
    return DataBindingUtil.<ActivityWorkHistroyBinding>inflate(inflater, R.layout.activity_work_histrory, null, false, bindingComponent);
  }

  public static ActivityWorkHistroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkHistroyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Relies on the superclass returning a binding for R.layout.activity_work_histrory from this
    // view.
    return (ActivityWorkHistroyBinding)bind(bindingComponent, view, R.layout.activity_work_histrory);
  }
}

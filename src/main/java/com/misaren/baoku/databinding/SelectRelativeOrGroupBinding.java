/*
 * Abstract binding for activity_selecte_relative_or_group that holds a toolbar and a ViewPager as
 * final fields. Its static inflate and bind overloads all pass that layout id to DataBindingUtil.
 * The overloads without a component use DataBindingUtil's default DataBindingComponent. A subclass
 * looks up the views and hands them to the protected constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SelectRelativeOrGroupBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The toolbar comes before the pager, and subclasses must pass them in that order. The local
   * field count is forwarded unchanged to ViewDataBinding.
   */
  protected SelectRelativeOrGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar generalHead, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalHead = generalHead;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SelectRelativeOrGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectRelativeOrGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_selecte_relative_or_group, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SelectRelativeOrGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectRelativeOrGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_selecte_relative_or_group, null, false, bindingComponent);
  }

  public static SelectRelativeOrGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectRelativeOrGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_selecte_relative_or_group, and the cast assumes the
    // returned binding is of this type.
    return (SelectRelativeOrGroupBinding)bind(bindingComponent, view, R.layout.activity_selecte_relative_or_group);
  }
}

/*
 * Gives typed access to the toolbar and the list of the activity_week layout, plus static
 * factories. Inflating overloads call DataBindingUtil.inflate with R.layout.activity_week,
 * optionally under a parent. Binding overloads wrap an existing tree. Both default the
 * DataBindingComponent to DataBindingUtil.getDefaultComponent() when none is passed. A subclass
 * supplies the located views through the protected constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityWeekBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding first. Then it keeps the
   * two views in final fields, so they cannot be swapped later.
   */
  protected ActivityWeekBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityWeekBinding>inflate(inflater, R.layout.activity_week, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attachment, so the caller places getRoot() into a container.
    return DataBindingUtil.<ActivityWeekBinding>inflate(inflater, R.layout.activity_week, null, false, bindingComponent);
  }

  public static ActivityWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWeekBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the superclass result, which is expected to be a binding for R.layout.activity_week.
    return (ActivityWeekBinding)bind(bindingComponent, view, R.layout.activity_week);
  }
}

/*
 * Holds typed references to the views of the activity_list_common layout: a toolbar and one
 * included recycler view layout with its own binding. The constructor registers that binding as
 * contained in this one, so rebinding the included layout is driven through the outer binding.
 * inflate builds a new tree from activity_list_common and bind wraps an existing one. The
 * overloads without a component argument forward with DataBindingUtil's default component.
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

public abstract class ListCommonActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final AppFragmentRecyclerViewBinding appRecyclerView;
  /**
   * localFieldCount is set by the subclass and forwarded unchanged to the base class.
   */
  protected ListCommonActivityBinding( DataBindingComponent bindingComponent,  View root,
      int localFieldCount,  CustomToolbar toolbar,  AppFragmentRecyclerViewBinding appRecyclerView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.appRecyclerView = appRecyclerView;
    // Makes the included binding route its rebind requests through this binding.
    setContainedBinding(this.appRecyclerView);
  }
  @NonNull
  public static ListCommonActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; a null parent leaves nothing to attach
    // to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListCommonActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ListCommonActivityBinding>inflate(inflater, R.layout.activity_list_common, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static ListCommonActivityBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListCommonActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return the root unattached, for the caller to place.
    return DataBindingUtil.<ListCommonActivityBinding>inflate(inflater, R.layout.activity_list_common, null, false, bindingComponent);
  }
  public static ListCommonActivityBinding bind( @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from activity_list_common for the cast of the looked-up binding to hold.
   */
  public static ListCommonActivityBinding bind( @NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
    return (ListCommonActivityBinding)bind(bindingComponent, view, R.layout.activity_list_common);
  }
}

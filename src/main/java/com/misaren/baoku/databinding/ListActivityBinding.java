/*
 * Holds typed references to the views of the activity_list layout: a toolbar and two included
 * layouts, each with its own binding. The constructor registers both included bindings as
 * contained in this one. This links them to the outer binding, which then drives their rebinding.
 * inflate builds a new tree from activity_list and bind wraps an existing one. The overloads
 * without a component argument forward to their siblings with DataBindingUtil's default component.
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

public abstract class ListActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final AppFragmentRecyclerViewBinding appRecyclerView;
  @NonNull
  public final SearchBinding searchLayout;
  /**
   * localFieldCount goes to the base class unchanged, and subclasses choose its value.
   */
  protected ListActivityBinding( DataBindingComponent bindingComponent,  View root, int localFieldCount,
       CustomToolbar toolbar,  AppFragmentRecyclerViewBinding appRecyclerView,
       SearchBinding searchLayout) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.appRecyclerView = appRecyclerView;
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding instead of being scheduled alone. The same is done for searchLayout next.
    setContainedBinding(this.appRecyclerView);
    this.searchLayout = searchLayout;
    setContainedBinding(this.searchLayout);
  }
  @NonNull
  public static ListActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with a null parent there is nothing to
    // attach to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ListActivityBinding>inflate(inflater, R.layout.activity_list, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static ListActivityBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ListActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return the root detached, so the caller must add it to a hierarchy.
    return DataBindingUtil.<ListActivityBinding>inflate(inflater, R.layout.activity_list, null, false, bindingComponent);
  }
  public static ListActivityBinding bind( @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast assumes the view came from activity_list, so the lookup by that layout id yields this
   * type.
   */
  public static ListActivityBinding bind( @NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
    return (ListActivityBinding)bind(bindingComponent, view, R.layout.activity_list);
  }
}

/*
 * Abstract binding for activity_search_result_list that exposes an included recycler-view layout's
 * binding and a toolbar as final fields. Its static inflate and bind factories all pass that
 * layout id to DataBindingUtil. The overloads without a DataBindingComponent use DataBindingUtil's
 * default component. A subclass finds the views and passes them to the protected constructor.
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

public abstract class SearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final AppFragmentRecyclerViewBinding appFragmentRecyclerView;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Subclasses pass the included binding and the toolbar in this order. The local field count
   * tells ViewDataBinding how many observed fields to track.
   */
  protected SearchResultListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppFragmentRecyclerViewBinding appFragmentRecyclerView,
      CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFragmentRecyclerView = appFragmentRecyclerView;
    // Marks the included binding as contained in this one, so it is handled as a child of this
    // binding rather than as a standalone binding.
    setContainedBinding(this.appFragmentRecyclerView);
    this.toolbar = toolbar;
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters for the new view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_search_result_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the layout is neither attached nor given layout parameters from a container.
    return DataBindingUtil.inflate(inflater, R.layout.activity_search_result_list, null, false, bindingComponent);
  }

  public static SearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_search_result_list layout, and the cast assumes the
    // binding returned is of this type.
    return (SearchResultListBinding)bind(bindingComponent, view, R.layout.activity_search_result_list);
  }
}

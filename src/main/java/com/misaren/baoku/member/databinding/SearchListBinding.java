/*
 * Gives typed access to the activity_search_list layout: a CommonSearchView, a CustomToolbar, a
 * tip TextView and an included layout. The included layout arrives as its own
 * FragmentRecyclerViewBaseBinding rather than as a view. Creation goes through inflate and bind
 * factories keyed by R.layout.activity_search_list. The constructor links the included binding to
 * this one so that its rebinds are driven from this parent.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final CommonSearchView commonSearchView;

  @NonNull
  public final CustomToolbar generalHead;

  /**
   * The included layout's binding, not a view; its views are reached through this object, for
   * example recyclerViewBase.getRoot().
   */
  @NonNull
  public final FragmentRecyclerViewBaseBinding recyclerViewBase;

  @NonNull
  public final TextView tvTip;

  protected SearchListBinding(DataBindingComponent 
      _bindingComponent, View _root, int _localFieldCount, CommonSearchView commonSearchView,
      CustomToolbar generalHead, FragmentRecyclerViewBaseBinding recyclerViewBase, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonSearchView = commonSearchView;
    this.generalHead = generalHead;
    this.recyclerViewBase = recyclerViewBase;
    // Marks this binding as the container of the included one, so a rebind request on the child is
    // passed up to this parent; it needs the field assigned first.
    setContainedBinding(this.recyclerViewBase);
    this.tvTip = tvTip;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent 
      _bindingComponent) {
    // attachToRoot true adds the inflated tree to root; false only takes layout params from it.
    return DataBindingUtil.<SearchListBinding>inflate(inflater, R.layout.activity_search_list, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return DataBindingUtil.<SearchListBinding>inflate(inflater, R.layout.activity_search_list, null, false, _bindingComponent);
  }

  public static SearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // The view must be the root of an inflated activity_search_list layout, the layout id the cast
    // relies on.
    return (SearchListBinding)bind(_bindingComponent, view, R.layout.activity_search_list);
  }
}

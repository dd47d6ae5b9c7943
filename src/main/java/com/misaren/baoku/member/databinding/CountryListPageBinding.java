/*
 * Gives typed access to the two views of the country_list_page layout, a CountryListView and a
 * CustomToolbar. The binding is created either by inflating that layout or by attaching to a view
 * that was already inflated from it. Every static factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind keyed by R.layout.country_list_page, which returns a concrete subclass. The
 * views reach the final fields only through the protected constructor.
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

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.view.CountryListView;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CountryListPageBinding extends ViewDataBinding {
  @NonNull
  public final CountryListView countryList;

  @NonNull
  public final CustomToolbar generalHead;

  /**
   * Called by the subclass once it has found the views; _localFieldCount is the number of
   * observable fields the subclass may register, and it is handed to ViewDataBinding unchanged.
   */
  protected CountryListPageBinding(DataBindingComponent 
      _bindingComponent, View _root, int _localFieldCount, CountryListView countryList,
      CustomToolbar generalHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
    this.generalHead = generalHead;
  }

  @NonNull
  public static CountryListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent 
      _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the top view.
    return DataBindingUtil.<CountryListPageBinding>inflate(inflater, R.layout.country_list_page, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static CountryListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // Same as a null root with attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return DataBindingUtil.<CountryListPageBinding>inflate(inflater, R.layout.country_list_page, null, false, _bindingComponent);
  }

  public static CountryListPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CountryListPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent 
      _bindingComponent) {
    // The view must be the root of an inflated country_list_page layout; the lookup is keyed by
    // that layout id, which is why the cast holds.
    return (CountryListPageBinding)bind(_bindingComponent, view, R.layout.country_list_page);
  }
}

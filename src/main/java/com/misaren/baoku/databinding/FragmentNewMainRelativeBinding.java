/*
 * Declares typed view references for the fragment_new_main_relative layout and the static entry
 * points that produce them. Each inflate overload inflates that layout through DataBindingUtil and
 * casts the result, and each bind overload wraps a view already inflated from it. Overloads
 * without a component fall back to DataBindingUtil's default one. The recycler part is held as the
 * binding of an included layout rather than as a view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.view.CommonSearchView;
import com.misaren.baselibrary.view.Sidebar;

public abstract class FragmentNewMainRelativeBinding extends ViewDataBinding {
  @NonNull
  public final CommonSearchView searchView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the included layout's binding, not a view, so that layout's views are reached through
   * this object.
   */
  @NonNull
  public final AppFragmentRecyclerViewBinding includedRecyclerBinding;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final Sidebar sidebar;

  protected FragmentNewMainRelativeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonSearchView searchView, TextView titleText,
      AppFragmentRecyclerViewBinding includedRecyclerBinding, ImageView sortImage,
      LinearLayout listContainer, Sidebar sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.titleText = titleText;
    this.includedRecyclerBinding = includedRecyclerBinding;
    // Registers the included binding as a child, so a rebind it requests is routed through this
    // binding and runs in this binding's pass.
    setContainedBinding(this.includedRecyclerBinding);
    this.sortImage = sortImage;
    this.listContainer = listContainer;
    this.sidebar = sidebar;
  }

  @NonNull
  public static FragmentNewMainRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewMainRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id decides which binding class DataBindingUtil builds, which is what the cast
    // relies on. root supplies layout params when given, and attachToRoot decides whether the tree
    // is added to it.
    return (FragmentNewMainRelativeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_main_relative, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMainRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewMainRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller places the returned tree.
    return (FragmentNewMainRelativeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_main_relative, null, false, component);
  }

  public static FragmentNewMainRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewMainRelativeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from fragment_new_main_relative; the layout id
    // selects the binding class to build or reuse.
    return (FragmentNewMainRelativeBinding)bind(component, view, R.layout.fragment_new_main_relative);
  }
}

/*
 * Exposes the one part of the fragment_root_explore layout, an included app_fragment_recycler_view
 * binding. Static inflate and bind overloads create or look up this binding through
 * DataBindingUtil, using its default component when none is passed.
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

public abstract class FragmentRootExploreBinding extends ViewDataBinding {
  @NonNull
  public final AppFragmentRecyclerViewBinding recyclerBinding;

  protected FragmentRootExploreBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppFragmentRecyclerViewBinding recyclerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBinding = recyclerBinding;
    // Makes the included binding a child, so its rebind requests go through this binding rather
    // than being scheduled separately.
    setContainedBinding(this.recyclerBinding);
  }

  @NonNull
  public static FragmentRootExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRootExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id decides which binding class DataBindingUtil builds, which is what the cast
    // relies on; attachToRoot decides whether the tree joins root.
    return (FragmentRootExploreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_root_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRootExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRootExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent.
    return (FragmentRootExploreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_root_explore, null, false, component);
  }

  public static FragmentRootExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRootExploreBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from fragment_root_explore.
    return (FragmentRootExploreBinding)bind(component, view, R.layout.fragment_root_explore);
  }
}

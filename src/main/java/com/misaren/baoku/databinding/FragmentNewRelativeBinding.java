/*
 * Declares typed references to the toolbar, tab layout and view pager of the fragment_new_relative
 * layout, with static inflate and bind overloads that produce them. Overloads without a component
 * use DataBindingUtil's default one. Each overload casts the binding that DataBindingUtil returns
 * for this layout id.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FragmentNewRelativeBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentNewRelativeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount is the number of observed fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout params when given, and attachToRoot decides whether the inflated tree
    // is added to it; the cast relies on the layout id choosing the binding class.
    return (FragmentNewRelativeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_relative, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree is returned detached and the caller places it.
    return (FragmentNewRelativeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_relative, null, false, component);
  }

  public static FragmentNewRelativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewRelativeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must already be the root of an inflated fragment_new_relative tree.
    return (FragmentNewRelativeBinding)bind(component, view, R.layout.fragment_new_relative);
  }
}

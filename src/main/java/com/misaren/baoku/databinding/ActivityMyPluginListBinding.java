/*
 * Exposes the activity_my_plugin_list layout as a CustomToolbar plus the binding of an included
 * app_fragment_recycler_view layout. Static inflate and bind overloads create an instance by
 * inflating the layout or by binding an existing root view, and they use the default
 * DataBindingComponent when none is supplied. The constructor registers the included binding as a
 * child so the child's rebinds run through this binding.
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

public abstract class ActivityMyPluginListBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Binding of the included layout, whose views are reached through this object.
   */
  @NonNull
  public final AppFragmentRecyclerViewBinding includedLayout;

  /**
   * Takes the toolbar and the included binding already resolved by a subclass.
   */
  protected ActivityMyPluginListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, AppFragmentRecyclerViewBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.includedLayout = includedLayout;
    // Without this registration the included binding would schedule its own rebinds instead of
    // being driven by this parent.
    setContainedBinding(this.includedLayout);
  }

  @NonNull
  public static ActivityMyPluginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the attach-capable inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPluginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_plugin_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPluginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPluginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_plugin_list, null, false, component);
  }

  public static ActivityMyPluginListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyPluginListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of activity_my_plugin_list.
    return (ActivityMyPluginListBinding)bind(component, view, R.layout.activity_my_plugin_list);
  }
}

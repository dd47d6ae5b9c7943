/*
 * Exposes activity_my_story_list as a CustomToolbar, a ViewPager and the binding of an included
 * item_search layout. Static inflate and bind overloads produce an instance by inflating the
 * layout or by binding an existing root view, using the default DataBindingComponent where none is
 * passed. The constructor registers the search binding as a contained child, so its rebinds are
 * driven through this binding.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baoku.member.databinding.ItemSearchBinding;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityMyStoryListBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Binding of the included search layout; its views are reached through this object.
   */
  @NonNull
  public final ItemSearchBinding includedItemSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views and the included binding already resolved by a subclass.
   */
  protected ActivityMyStoryListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, ItemSearchBinding includedItemSearch,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.includedItemSearch = includedItemSearch;
    // Registration must follow the assignment, because it uses the field; it routes the child's
    // rebind requests through this parent.
    setContainedBinding(this.includedItemSearch);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the attach-capable inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the result to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_story_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_story_list, null, false, component);
  }

  public static ActivityMyStoryListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyStoryListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of activity_my_story_list.
    return (ActivityMyStoryListBinding)bind(component, view, R.layout.activity_my_story_list);
  }
}

/*
 * Gives typed access to the toolbar, tab strip and view pager of the ab_activity_album_story
 * layout, and creates or attaches that layout through DataBindingUtil. Each inflate overload ends
 * in DataBindingUtil.inflate with the same layout id, and each bind overload ends in the base
 * class bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands the three views to the constructor,
 * which stores them once in final fields.
 */
package com.misaren.baoku.album.binding;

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

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityAlbumStoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass in the views they located in the inflated layout. The component, root and
   * count of observed local fields go straight to ViewDataBinding.
   */
  protected ActivityAlbumStoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAlbumStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates under root, which may be null, and adds the result to root only when attachToRoot
    // is true.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_album_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlbumStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and no attaching, so the caller must place the returned root view itself.
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.album.R.layout.ab_activity_album_story, null, false, component);
  }

  public static ActivityAlbumStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAlbumStoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base class bind builds a binding for this layout id from an existing view, and the
    // result is cast to this type.
    return (ActivityAlbumStoryBinding)bind(component, view, com.misaren.baoku.album.R.layout.ab_activity_album_story);
  }
}

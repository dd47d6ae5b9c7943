/*
 * Gives typed access to the four captured views of activity_weather_detail: an AppBarLayout, a
 * CollapsingToolbarLayout, the toolbar and a RecyclerView. The inflate overloads create the tree
 * with its binding, and the bind overloads wrap an already inflated tree. Overloads without a
 * component use the default one. A concrete subclass locates the views and passes them to the
 * constructor, which stores them in final fields.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class WeatherDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final RecyclerView recyclerView;

  protected WeatherDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, CustomToolbar generalHead,
      RecyclerView recyclerView) {
    // The base class records the root and the observed-field count; the four views are stored as
    // passed in, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.generalHead = generalHead;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_weather_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller adds binding.getRoot() to a hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.activity_weather_detail, null, false, bindingComponent);
  }

  public static WeatherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WeatherDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from activity_weather_detail.
    return (WeatherDetailBinding)bind(bindingComponent, view, R.layout.activity_weather_detail);
  }
}

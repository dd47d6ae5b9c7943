/*
 * Exposes a relative root layout, an empty-state view, a list and its swipe-refresh wrapper for
 * the app_fragment_recycler_view layout. It also offers static creators. The inflate overloads
 * route to DataBindingUtil.inflate with R.layout.app_fragment_recycler_view. The bind overloads
 * wrap an existing tree. Both fall back to DataBindingUtil.getDefaultComponent() when no component
 * is passed. Unlike the other bindings here, rootLayout is a public field, so callers reach the
 * outer RelativeLayout directly. The protected constructor stores the four views a subclass
 * supplies.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.EmptyView;

public abstract class AppFragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EmptyView listEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The four views have distinct types, so each argument can only fit its own slot. All are kept
   * in final fields after ViewDataBinding receives the component, root and field count.
   */
  protected AppFragmentRecyclerViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, EmptyView listEmptyView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static AppFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Used by every inflate with a parent. attachToRoot picks between adding the tree to root and
    // only taking root's layout parameters.
    return DataBindingUtil.<AppFragmentRecyclerViewBinding>inflate(inflater, R.layout.app_fragment_recycler_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppFragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and no attachment, so the fragment or other caller must place getRoot()
    // itself.
    return DataBindingUtil.<AppFragmentRecyclerViewBinding>inflate(inflater, R.layout.app_fragment_recycler_view, null, false, bindingComponent);
  }

  public static AppFragmentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppFragmentRecyclerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast expects the superclass bind to return a binding for
    // R.layout.app_fragment_recycler_view.
    return (AppFragmentRecyclerViewBinding)bind(bindingComponent, view, R.layout.app_fragment_recycler_view);
  }
}

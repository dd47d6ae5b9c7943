/*
 * Holds the toolbar and two lists of the activity_work_select layout and creates instances of
 * itself. The inflate overloads call DataBindingUtil.inflate with R.layout.activity_work_select,
 * either under a given parent or with none. The bind overloads cast the superclass bind result for
 * an existing tree. Any overload lacking a DataBindingComponent supplies
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses pass the found views to the protected
 * constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityWorkSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * recyclerView1 and recyclerView2 share a type, so swapping the two arguments compiles silently
   * and exchanges the lists.
   */
  protected ActivityWorkSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, RecyclerView recyclerView1,
      RecyclerView recyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @NonNull
  public static ActivityWorkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the tree is added under root. With false, root only informs the
    // layout parameters.
    return DataBindingUtil.<ActivityWorkSelectBinding>inflate(inflater, R.layout.activity_work_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWorkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // null and false produce a tree with no parent, and the caller adds getRoot() itself.
    return DataBindingUtil.<ActivityWorkSelectBinding>inflate(inflater, R.layout.activity_work_select, null, false, bindingComponent);
  }

  public static ActivityWorkSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the superclass to return a binding made for R.layout.activity_work_select.
    return (ActivityWorkSelectBinding)bind(bindingComponent, view, R.layout.activity_work_select);
  }
}

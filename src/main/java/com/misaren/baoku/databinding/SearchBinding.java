/*
 * Exposes the search layout's input, icon, containers and tip text as public final fields, filled
 * once by the subclass constructor. The inflate overloads funnel into DataBindingUtil.inflate with
 * R.layout.layout_search, and those without a component take
 * DataBindingUtil.getDefaultComponent(). The bind overloads cast the binding that
 * ViewDataBinding.bind returns for that layout. Callers either inflate a new view tree or bind one
 * already inflated from layout_search.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llInputSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This is the layout's root view itself, unlike the other fields, which are children found by
   * id.
   */
  @NonNull
  public final FrameLayout flSearchRoot;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * Fields are assigned in parameter order; the subclass chooses which mapped slot reaches each
   * parameter.
   */
  protected SearchBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etSearch, ImageView ivSearch, LinearLayout llInputSearch,
      LinearLayout llSearch, FrameLayout flSearchRoot, TextView tvSearchTip) {
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llInputSearch = llInputSearch;
    this.llSearch = llSearch;
    this.flSearchRoot = flSearchRoot;
    this.tvSearchTip = tvSearchTip;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only shapes the
   * layout params.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and no attachment, the view is built detached and the caller must add it.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_search, null, false, bindingComponent);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from layout_search, so that the runtime returns a
   * SearchBinding.
   */
  public static SearchBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (SearchBinding)bind(bindingComponent, view, R.layout.layout_search);
  }
}

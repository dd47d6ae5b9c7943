/*
 * Gives typed access to the views of the activity_baoku_site_care layout: a toolbar, an icon, a
 * constraint layout, a recycler view and three text views. A caller gets an instance in one of two
 * ways: it inflates the layout through one of the static inflate overloads, or it wraps an already
 * inflated view with bind. Both routes go through the data binding library, which creates the
 * concrete subclass and passes the found views into the protected constructor. Overloads without a
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityBaokuSiteCareBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Each view is stored once in a final field, so the set of views is fixed for the life of the
   * binding. _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected ActivityBaokuSiteCareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, ImageView ivIcon,
      ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView tvTitle,
      TextView tvSubtitle, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivIcon = ivIcon;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvEmpty = tvEmpty;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBaokuSiteCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, naming R.layout.activity_baoku_site_care so the library
   * builds the binding for that layout.
   */
  @NonNull
  public static ActivityBaokuSiteCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_baoku_site_care, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityBaokuSiteCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaokuSiteCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_baoku_site_care, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityBaokuSiteCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaokuSiteCareBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityBaokuSiteCareBinding)bind(bindingComponent, view, R.layout.activity_baoku_site_care);

  }


}

/*
 * Exposes the views of the activity_face_create_group_success layout as typed final fields: a
 * submit button, a toolbar, a password grid and a list. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * DataBindingUtil, which builds the concrete subclass for the layout. That subclass locates the
 * views and passes them to the protected constructor.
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
import android.widget.Button;

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FaceCreateGroupSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final GridPasswordView passwordView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses must pass the located views in exactly this parameter order. A swapped pair of the
   * same type would still compile but would point a field at the wrong view.
   */
  protected FaceCreateGroupSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CustomToolbar toolbar,
      GridPasswordView passwordView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.passwordView = passwordView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FaceCreateGroupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceCreateGroupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_face_create_group_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FaceCreateGroupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaceCreateGroupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root carries no parent-derived layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_face_create_group_success, null, false, bindingComponent);
  }

  public static FaceCreateGroupSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FaceCreateGroupSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds for a view inflated from activity_face_create_group_success. If the
    // view's tag already holds a binding, that binding is reused instead of mapping the tree
    // again.
    return (FaceCreateGroupSuccessBinding)bind(bindingComponent, view, R.layout.activity_face_create_group_success);
  }
}

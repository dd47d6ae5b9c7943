/*
 * Exposes the views of activity_relationship, which are a toolbar, an add-relative button and a
 * nested binding for an included recycler-view layout. It also provides inflate and bind factories
 * that reach the concrete subclass through DataBindingUtil. The constructor registers the nested
 * binding as a contained binding, and the subclass forwards its rebind and lifecycle work to that
 * child.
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

public abstract class RelationshipBinding extends ViewDataBinding {


  /**
   * Binding of the included layout rather than a plain view; its own fields give access to the
   * views inside the include.
   */
  @NonNull
  public final AppFragmentRecyclerViewBinding fragment;

  @NonNull
  public final android.widget.Button btnAddRelative;

  @NonNull
  public final com.misaren.baselibrary.view.CustomToolbar generalHead;

  protected RelationshipBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , AppFragmentRecyclerViewBinding fragment
      , android.widget.Button btnAddRelative
      , com.misaren.baselibrary.view.CustomToolbar generalHead
  ) {
    super(bindingComponent, root, localFieldCount);
    this.fragment = fragment;
    // Registers the included binding with the base class as a child of this binding.
    setContainedBinding(this.fragment);
    this.btnAddRelative = btnAddRelative;
    this.generalHead = generalHead;
  }

  @NonNull
  public static RelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_relationship and attaches it to root only when attachToRoot is true.
   */
  @NonNull
  public static RelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relationship, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelationshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relationship, null, false, bindingComponent);
  }

  public static RelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view must be the root of an activity_relationship tree.
   */
  public static RelationshipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RelationshipBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_relationship);
  }
}

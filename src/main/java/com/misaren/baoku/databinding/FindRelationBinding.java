/*
 * Gives typed access to the toolbar and list of the activity_find_relation layout. Static
 * factories inflate the layout or attach to an already inflated view. All of them end in
 * DataBindingUtil, which instantiates the concrete subclass for the layout id. That subclass
 * locates the two views and hands them to the protected constructor, which fixes them in final
 * fields.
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

public abstract class FindRelationBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Order is toolbar and then list. FindRelationListBinding passes slot 1 and then slot 2 to
   * match.
   */
  protected FindRelationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id determines which concrete binding DataBindingUtil creates, and the result is
    // cast back to this type.
    return DataBindingUtil.inflate(inflater, R.layout.activity_find_relation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FindRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // container layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_find_relation, null, false, bindingComponent);
  }

  public static FindRelationBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FindRelationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_find_relation. A binding already held
    // in the view's tag is reused.
    return (FindRelationBinding)bind(bindingComponent, view, R.layout.activity_find_relation);
  }
}

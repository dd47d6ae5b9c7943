/*
 * Gives typed access to the single recycler view of the dialog_circle_type layout. A binding comes
 * either from the static inflate overloads, which create the layout, or from bind, which wraps an
 * inflated view. Overloads that omit a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The library's concrete subclass finds the recycler view
 * and passes it to the protected constructor.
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

public abstract class DialogCircleTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the recycler view in a final field; _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected DialogCircleTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogCircleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach this overload with R.layout.dialog_circle_type.
   */
  @NonNull
  public static DialogCircleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_circle_type, root, attachToRoot, bindingComponent);
  }

  /**
   * Creates the layout detached, with no parent, for the caller to place.
   */
  @NonNull
  public static DialogCircleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCircleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_circle_type, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static DialogCircleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCircleTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the general ViewDataBinding for this layout id down to this type.
    return (DialogCircleTypeBinding)bind(bindingComponent, view, R.layout.dialog_circle_type);

  }


}

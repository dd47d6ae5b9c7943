/*
 * Holds typed references to the switch, toolbar and amount text field of the activity_free_pay_set
 * layout. Static factories create the binding by inflating that layout, or recover it from an
 * already inflated view, always through DataBindingUtil. DataBindingUtil instantiates the concrete
 * subclass for the layout id. That subclass fills the three final fields once through the
 * protected constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class FreePaySetBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final EditText amountInput;

  /**
   * Subclasses must pass the switch, then the toolbar, then the text field. All three have
   * different types, so a swap fails at the cast rather than silently.
   */
  protected FreePaySetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchView, CustomToolbar toolbar, EditText amountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.toolbar = toolbar;
    this.amountInput = amountInput;
  }

  @NonNull
  public static FreePaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreePaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_free_pay_set, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FreePaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreePaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return a detached root with no container layout params.
    return DataBindingUtil.inflate(inflater, R.layout.activity_free_pay_set, null, false, bindingComponent);
  }

  public static FreePaySetBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FreePaySetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from activity_free_pay_set. An existing binding in
    // the view's tag is reused instead of mapping again.
    return (FreePaySetBinding)bind(bindingComponent, view, R.layout.activity_free_pay_set);
  }
}

/*
 * Gives typed access to the views of the dialog_create_interest_tag layout: a text input and
 * cancel and confirm text views. A caller either inflates the layout with a static inflate
 * overload or wraps an inflated view with bind. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass from the library locates the three
 * views and passes them into the protected constructor.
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
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class DialogCreateInterestTagBinding extends ViewDataBinding {
  /**
   * The EditText holds the text the user types; the binding does not read or store it.
   */
  @NonNull
  public final EditText editText;

  /**
   * Cancel and confirm are TextView instances, so click listeners go on text views.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stores the three views in final fields. _localFieldCount tells ViewDataBinding how many
   * observable fields to watch.
   */
  protected DialogCreateInterestTagBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * attachToRoot false means root only supplies layout parameters.
   */
  @NonNull
  public static DialogCreateInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with R.layout.dialog_create_interest_tag.
   */
  @NonNull
  public static DialogCreateInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_create_interest_tag, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, leaving placement to the caller.
   */
  @NonNull
  public static DialogCreateInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_create_interest_tag, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static DialogCreateInterestTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCreateInterestTagBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the inherited result to this binding type.
    return (DialogCreateInterestTagBinding)bind(bindingComponent, view, R.layout.dialog_create_interest_tag);

  }


}

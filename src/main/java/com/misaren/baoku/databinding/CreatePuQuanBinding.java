/*
 * Holds typed references to the views of the activity_create_pu_quan layout: a submit button, a
 * toolbar, tip and transfer-tip texts, a transfer value edit field, a comment value text and a
 * divider view. It declares no variables, so it only gives screens direct access to these views.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_create_pu_quan,
 * filling in the default binding component when none is given. The bind methods wrap a view that
 * was already inflated from that layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CreatePuQuanBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * This field is typed as a TextView even though the id table maps it from etCommentValue, so
   * only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView commentValueText;

  @NonNull
  public final EditText transferValueEdit;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView transferTipText;

  @NonNull
  public final View divider;

  protected CreatePuQuanBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Button submitButton, TextView commentValueText, EditText transferValueEdit,
      CustomToolbar toolbar, TextView tipText, TextView transferTipText, View divider) {
    super(bindingComponent, root_, localFieldCount);
    this.submitButton = submitButton;
    this.commentValueText = commentValueText;
    this.transferValueEdit = transferValueEdit;
    this.toolbar = toolbar;
    this.tipText = tipText;
    this.transferTipText = transferTipText;
    this.divider = divider;
  }

  @NonNull
  public static CreatePuQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreatePuQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent view and no layout parameters taken from one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_pu_quan, null, false, bindingComponent);
  }

  @NonNull
  public static CreatePuQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreatePuQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters; the tree is added to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_pu_quan, root, attachToRoot, bindingComponent);
  }

  public static CreatePuQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreatePuQuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from R.layout.activity_create_pu_quan, cast to this
    // type.
    return (CreatePuQuanBinding)bind(bindingComponent, view, R.layout.activity_create_pu_quan);
  }
}

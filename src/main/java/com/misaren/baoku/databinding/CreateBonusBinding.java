/*
 * Holds typed references to the views of the bonus creation layout: a submit button, edit fields
 * for the bonus value and a comment, a toolbar, a money row, and tip and total text views. It
 * declares no variables, so it only gives screens direct access to these views. Every inflate
 * overload reaches DataBindingUtil.inflate with R.layout.activity_create_bonus and fills in the
 * default binding component where none is given. The bind methods wrap a view that was already
 * inflated from that layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CreateBonusBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText bonusValueEdit;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalText;

  protected CreateBonusBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Button submitButton, EditText bonusValueEdit, EditText commentEdit, CustomToolbar toolbar,
      LinearLayout moneyLayout, TextView tipText, TextView totalText) {
    // localFieldCount comes from the subclass; the view fields below are final, set once here and
    // never reassigned.
    super(bindingComponent, root_, localFieldCount);
    this.submitButton = submitButton;
    this.bonusValueEdit = bonusValueEdit;
    this.commentEdit = commentEdit;
    this.toolbar = toolbar;
    this.moneyLayout = moneyLayout;
    this.tipText = tipText;
    this.totalText = totalText;
  }

  @NonNull
  public static CreateBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent view and no layout parameters taken from one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_bonus, null, false, bindingComponent);
  }

  @NonNull
  public static CreateBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters; the inflated tree is added to root only when attachToRoot
    // is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_bonus, root, attachToRoot, bindingComponent);
  }

  public static CreateBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateBonusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from R.layout.activity_create_bonus, cast to this
    // type.
    return (CreateBonusBinding)bind(bindingComponent, view, R.layout.activity_create_bonus);
  }
}

/*
 * Typed holder for the dialog_quan layout. It exposes a centre view, five image views (including
 * ivLight) and four text views (including tvTitle) as final fields, set once in the constructor.
 * Overloads that omit a DataBindingComponent substitute DataBindingUtil's default and delegate to
 * the overloads that take one, which inflate R.layout.dialog_quan; bind does the same for a view
 * that already exists. DialogQuanBindingImpl finds the views and feeds them to the constructor.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class DialogQuanBinding extends ViewDataBinding {

  @NonNull
  public final View centerView;
  @NonNull
  public final ImageView ivBtm;
  @NonNull
  public final ImageView ivCenter;
  @NonNull
  public final ImageView ivLight;
  @NonNull
  public final ImageView ivTop;
  @NonNull
  public final ImageView ivYBg;
  @NonNull
  public final TextView tvDic;
  @NonNull
  public final TextView tvQuan;
  @NonNull
  public final TextView tvReceive;
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the ten views in a fixed parameter order and keeps them unchanged; the subclass maps
   * layout slots onto this order.
   */
  protected DialogQuanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View centerView, ImageView ivBtm, ImageView ivCenter, ImageView ivLight, ImageView ivTop,
      ImageView ivYBg, TextView tvDic, TextView tvQuan, TextView tvReceive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.ivBtm = ivBtm;
    this.ivCenter = ivCenter;
    this.ivLight = ivLight;
    this.ivTop = ivTop;
    this.ivYBg = ivYBg;
    this.tvDic = tvDic;
    this.tvQuan = tvQuan;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, making this the same as the four-argument overload
    // called with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters for the inflated root.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_quan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the returned binding's getRoot() is detached until the caller
    // adds it somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_quan, null, false, bindingComponent);
  }

  public static DialogQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogQuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view through the inherited helper with this layout's id and casts the
    // result to this type.
    return (DialogQuanBinding)bind(bindingComponent, view, R.layout.dialog_quan);
  }
}

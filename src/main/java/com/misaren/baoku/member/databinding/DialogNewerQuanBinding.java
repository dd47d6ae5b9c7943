/*
 * Typed holder for the dialog_newer_quan layout. It exposes a centre view, five image views and
 * three text views as final fields, each set once in the constructor. The static inflate overloads
 * without a DataBindingComponent fill in DataBindingUtil's default and delegate to the overloads
 * that take one, which inflate R.layout.dialog_newer_quan. The bind overloads follow the same
 * pattern for a view that is already inflated. DialogNewerQuanBindingImpl locates the views and
 * passes them to the constructor.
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

public abstract class DialogNewerQuanBinding extends ViewDataBinding {

  @NonNull
  public final View centerView;
  @NonNull
  public final ImageView ivBook;
  @NonNull
  public final ImageView ivBtm;
  @NonNull
  public final ImageView ivCenter;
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

  /**
   * Stores the located views unchanged; centerView is typed only as View, so it carries no image
   * or text methods here.
   */
  protected DialogNewerQuanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View centerView, ImageView ivBook, ImageView ivBtm, ImageView ivCenter, ImageView ivTop,
      ImageView ivYBg, TextView tvDic, TextView tvQuan, TextView tvReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.ivBook = ivBook;
    this.ivBtm = ivBtm;
    this.ivCenter = ivCenter;
    this.ivTop = ivTop;
    this.ivYBg = ivYBg;
    this.tvDic = tvDic;
    this.tvQuan = tvQuan;
    this.tvReceive = tvReceive;
  }

  @NonNull
  public static DialogNewerQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload equivalent to calling the four-argument
    // form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewerQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root, as with LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_newer_quan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNewerQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewerQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached (null parent, no attach), so the caller must place getRoot() into a
    // container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_newer_quan, null, false, bindingComponent);
  }

  public static DialogNewerQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewerQuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view by handing this layout's id to the inherited ViewDataBinding
    // helper and casting the result.
    return (DialogNewerQuanBinding)bind(bindingComponent, view, R.layout.dialog_newer_quan);
  }
}

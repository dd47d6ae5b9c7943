/*
 * Exposes two views of header_user_add, ivHead and tvNick, as final fields, and offers static
 * factories to inflate that layout or attach to an existing view from it. Inflate overloads end in
 * DataBindingUtil.inflate with this layout id, and bind overloads end in ViewDataBinding.bind,
 * substituting the default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class HeaderUserAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNick;

  protected HeaderUserAddBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivHead, TextView tvNick) {
    // The two views are stored in parameter order, image first, then text.
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.tvNick = tvNick;
  }

  @NonNull
  public static HeaderUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.header_user_add, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderUserAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderUserAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.header_user_add, null, false, bindingComponent);
  }

  public static HeaderUserAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderUserAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of header_user_add.
    return (HeaderUserAddBinding)bind(bindingComponent, view, R.layout.header_user_add);
  }
}

/*
 * Exposes three views of header_genealogy_detail, ivHead, tvInfo and tvName, as final fields, and
 * offers static factories to inflate that layout or attach to an existing view from it. Inflate
 * overloads end in DataBindingUtil.inflate with this layout id. Bind overloads end in
 * ViewDataBinding.bind, with the default component substituted when none is passed.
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

public abstract class HeaderGenealogyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  protected HeaderGenealogyDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivHead, TextView tvInfo, TextView tvName) {
    // Stores the three views in parameter order. tvInfo and tvName are both TextViews, so swapping
    // them compiles but binds the wrong text.
    super(bindingComponent, root, localFieldCount);
    this.ivHead = ivHead;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static HeaderGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.header_genealogy_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and its XML layout params are not applied
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderGenealogyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.header_genealogy_detail, null, false, bindingComponent);
  }

  public static HeaderGenealogyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderGenealogyDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of header_genealogy_detail.
    return (HeaderGenealogyDetailBinding)bind(bindingComponent, view, R.layout.header_genealogy_detail);
  }
}

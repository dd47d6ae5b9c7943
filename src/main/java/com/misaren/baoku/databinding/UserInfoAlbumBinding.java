/*
 * Gives typed fields for a layout that holds an EmptyView, a RecyclerView and a TextView, set once
 * through the protected constructor. The inflate overloads pass R.layout.layout_user_info_album to
 * DataBindingUtil.inflate, falling back to DataBindingUtil.getDefaultComponent() when no component
 * is given. bind casts the binding found for a view already inflated from that layout.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.EmptyView;

public abstract class UserInfoAlbumBinding extends ViewDataBinding {
  /**
   * EmptyView comes from the base library; this class only holds the reference.
   */
  @NonNull
  public final EmptyView listEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvWorkInfo;

  /**
   * The subclass decides which mapped slot feeds each argument; the order here is empty view,
   * list, then text.
   */
  protected UserInfoAlbumBinding(
      DataBindingComponent bindingComponent, View root,
      int localFieldCount, EmptyView listEmptyView, RecyclerView recyclerView,
      TextView tvWorkInfo) {
    super(bindingComponent, root, localFieldCount);
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
    this.tvWorkInfo = tvWorkInfo;
  }

  /**
   * With attachToRoot false, the result is detached and root only supplies layout params.
   */
  @NonNull
  public static UserInfoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_user_info_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserInfoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller adds the returned root view itself.
   */
  @NonNull
  public static UserInfoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_user_info_album, null, false, bindingComponent);
  }

  public static UserInfoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from layout_user_info_album.
   */
  public static UserInfoAlbumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserInfoAlbumBinding)bind(bindingComponent, view, R.layout.layout_user_info_album);
  }
}

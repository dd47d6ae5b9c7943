/*
 * Gives typed access to five views of the ab_activity_cover layout and creates or attaches a
 * binding for it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.ab_activity_cover, and every bind overload ends in ViewDataBinding.bind with the same
 * id. The library then builds the concrete binding, which passes the views it found to the
 * protected constructor. The views are held in final fields, so they can be read as soon as
 * inflate or bind returns.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class ActivityCoverBinding extends ViewDataBinding {
  /**
   * ActivityCoverBindingImpl sets this from the view with id generalHead, and the other fields
   * from iv_cover, iv_head, recycler_view and tv_name.
   */
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final ImageView headImage;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView nameText;

  /**
   * ActivityCoverBindingImpl passes 0 for localFieldCount, since nothing in this layout is
   * observed.
   */
  protected ActivityCoverBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 CustomToolbar toolbar, ImageView coverImage, ImageView headImage,
                                 RecyclerView recyclerView, TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.coverImage = coverImage;
    this.headImage = headImage;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.ab_activity_cover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.ab_activity_cover, null, false, bindingComponent);
  }

  public static ActivityCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an ab_activity_cover layout; the untyped binding the library
   * returns is cast to this type.
   */
  public static ActivityCoverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCoverBinding)bind(bindingComponent, view, R.layout.ab_activity_cover);
  }
}

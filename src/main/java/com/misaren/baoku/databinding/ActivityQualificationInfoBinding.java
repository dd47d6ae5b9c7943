/*
 * Exposes five views of activity_qualification_info as final fields and provides static inflate
 * and bind methods that forward to the data binding library with that layout id. The shorter
 * overloads fill in the default binding component and end in the four-argument inflate or the
 * two-argument bind.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityQualificationInfoBinding extends android.databinding.ViewDataBinding {

  /**
   * All five fields are final and set only in the constructor, so a layout change that adds a view
   * needs a new field and parameter here.
   */
  @NonNull
  public final android.widget.ImageView ivPic;
  @NonNull
  public final android.widget.LinearLayout llQualifyAlbum;
  @NonNull
  public final android.widget.LinearLayout llTakePhoto;
  @NonNull
  public final com.misaren.baselibrary.view.CustomToolbar toolbar;
  @NonNull
  public final android.widget.TextView tvInfo;

  /**
   * The parameters put toolbar first while the fields list it fourth. The subclass supplies views
   * by position, so this parameter order is what must be kept.
   */
  protected ActivityQualificationInfoBinding(final android.databinding.DataBindingComponent bindingComponent, final android.view.View root_, final int localFieldCount,
      final com.misaren.baselibrary.view.CustomToolbar toolbar,
      final android.widget.ImageView ivPic,
      final android.widget.LinearLayout llQualifyAlbum,
      final android.widget.LinearLayout llTakePhoto,
      final android.widget.TextView tvInfo) {
    super(bindingComponent, root_, localFieldCount);
    this.ivPic = ivPic;
    this.llQualifyAlbum = llQualifyAlbum;
    this.llTakePhoto = llTakePhoto;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  @NonNull()
  public static com.misaren.baoku.databinding.ActivityQualificationInfoBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root still gives the inflated root layout parameters but
   * does not adopt it.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityQualificationInfoBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, com.misaren.baoku.R.layout.activity_qualification_info, root, attachToRoot,
            bindingComponent);
  }

  @NonNull()
  public static com.misaren.baoku.databinding.ActivityQualificationInfoBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attach false, so the returned tree is detached and must be placed by the
   * caller.
   */
  @NonNull()
  public static com.misaren.baoku.databinding.ActivityQualificationInfoBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, com.misaren.baoku.R.layout.activity_qualification_info, null, false,
            bindingComponent);
  }

  public static com.misaren.baoku.databinding.ActivityQualificationInfoBinding bind(
      @NonNull() final android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from activity_qualification_info, since that id chooses
   * which binding class is built.
   */
  public static com.misaren.baoku.databinding.ActivityQualificationInfoBinding bind(
      @NonNull() final android.view.View view, @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return (com.misaren.baoku.databinding.ActivityQualificationInfoBinding) bind(bindingComponent,
        view, com.misaren.baoku.R.layout.activity_qualification_info);
  }
}

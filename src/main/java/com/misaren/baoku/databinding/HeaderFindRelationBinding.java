/*
 * Exposes the twenty views of header_find_relation as final fields and offers static factories to
 * inflate that layout or attach to an existing view from it. The fields form two parallel groups,
 * one named genealogy and one named home. Each group has an outer RelativeLayout, a left
 * LinearLayout, a right RelativeLayout, an icon, an arrow, a title and a detail text. Beside them
 * sit the left and right heads and nicknames, a radar line image and tvNums. Inflate overloads end
 * in DataBindingUtil.inflate with this layout id, and bind overloads end in ViewDataBinding.bind,
 * both filling in the default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class HeaderFindRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowGenealogy;

  @NonNull
  public final ImageView ivArrowHome;

  @NonNull
  public final ImageView ivGenealogy;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRadarLine;

  @NonNull
  public final RelativeLayout layoutGenealogy;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final LinearLayout layoutLeftGenealogy;

  @NonNull
  public final LinearLayout layoutLeftHome;

  @NonNull
  public final RelativeLayout layoutRightGenealogy;

  @NonNull
  public final RelativeLayout layoutRightHome;

  @NonNull
  public final TextView tvDetailGenealogy;

  @NonNull
  public final TextView tvDetailHome;

  @NonNull
  public final TextView tvNickLeft;

  @NonNull
  public final TextView tvNickRight;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvTitleGenealogy;

  @NonNull
  public final TextView tvTitleHome;

  protected HeaderFindRelationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivArrowGenealogy, ImageView ivArrowHome, ImageView ivGenealogy,
      ImageView ivHeadLeft, ImageView ivHeadRight, ImageView ivHome, ImageView ivRadarLine,
      RelativeLayout layoutGenealogy, RelativeLayout layoutHome, LinearLayout layoutLeftGenealogy,
      LinearLayout layoutLeftHome, RelativeLayout layoutRightGenealogy,
      RelativeLayout layoutRightHome, TextView tvDetailGenealogy, TextView tvDetailHome,
      TextView tvNickLeft, TextView tvNickRight, TextView tvNums, TextView tvTitleGenealogy,
      TextView tvTitleHome) {
    // Stores the twenty views in parameter order. Several parameters share a type, such as seven
    // ImageViews and seven TextViews, so an argument placed in the wrong position still compiles
    // but binds the wrong view.
    super(bindingComponent, root, localFieldCount);
    this.ivArrowGenealogy = ivArrowGenealogy;
    this.ivArrowHome = ivArrowHome;
    this.ivGenealogy = ivGenealogy;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivHome = ivHome;
    this.ivRadarLine = ivRadarLine;
    this.layoutGenealogy = layoutGenealogy;
    this.layoutHome = layoutHome;
    this.layoutLeftGenealogy = layoutLeftGenealogy;
    this.layoutLeftHome = layoutLeftHome;
    this.layoutRightGenealogy = layoutRightGenealogy;
    this.layoutRightHome = layoutRightHome;
    this.tvDetailGenealogy = tvDetailGenealogy;
    this.tvDetailHome = tvDetailHome;
    this.tvNickLeft = tvNickLeft;
    this.tvNickRight = tvNickRight;
    this.tvNums = tvNums;
    this.tvTitleGenealogy = tvTitleGenealogy;
    this.tvTitleHome = tvTitleHome;
  }

  @NonNull
  public static HeaderFindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. A non-null root with attachToRoot false still
    // supplies layout params to the inflated view without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderFindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The generic return type of DataBindingUtil.inflate is inferred from this method's return
    // type, so no cast appears here.
    return DataBindingUtil.inflate(inflater, R.layout.header_find_relation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderFindRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path, so the XML root's layout params are not applied until a caller
    // adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderFindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false attach mean the returned root is detached.
    return DataBindingUtil.inflate(inflater, R.layout.header_find_relation, null, false, bindingComponent);
  }

  public static HeaderFindRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderFindRelationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of a header_find_relation hierarchy.
    return (HeaderFindRelationBinding)bind(bindingComponent, view, R.layout.header_find_relation);
  }
}

/*
 * Exposes the views of activity_relative_detail and supplies the inflate and bind factories. The
 * views are a toolbar, a LinearLayout and a RelativeLayout container, an ImageView, a TextView, a
 * third-party rating bar, three plain Views, two menu views and a Button. DataBindingUtil creates
 * the concrete subclass, which finds each view and hands it to the protected constructor, where
 * each public final field is set once.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class RelativeDetailBinding extends ViewDataBinding {


  /**
   * The only Button among this layout's fields.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomToolbar generalHead;

  /**
   * line1 to line3 are typed only as View, so callers get nothing beyond the base View API without
   * a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Rating bar from the com.hedgehog.ratingbar library, not the platform RatingBar, which matters
   * when calling its methods.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserVisible;

  @NonNull
  public final ImageView sdUserIcon;

  @NonNull
  public final TextView tvUserId;

  /**
   * uimvRemark and uimvUserCard share the UIMenuView type from the base library.
   */
  @NonNull
  public final UIMenuView uimvRemark;

  @NonNull
  public final UIMenuView uimvUserCard;

  /**
   * The parameter order must match the casts in the concrete subclass; localFieldCount is passed
   * straight to the base class.
   */
  protected RelativeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , Button btnSubmit
      , CustomToolbar generalHead
      , View line1
      , View line2
      , View line3
      , RatingBar ratingBar
      , LinearLayout rlUserInfo
      , RelativeLayout rlUserVisible
      , ImageView sdUserIcon
      , TextView tvUserId
      , UIMenuView uimvRemark
      , UIMenuView uimvUserCard
  ) {
    super(bindingComponent, root, localFieldCount);
    this.btnSubmit = btnSubmit;
    this.generalHead = generalHead;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.ratingBar = ratingBar;
    this.rlUserInfo = rlUserInfo;
    this.rlUserVisible = rlUserVisible;
    this.sdUserIcon = sdUserIcon;
    this.tvUserId = tvUserId;
    this.uimvRemark = uimvRemark;
    this.uimvUserCard = uimvUserCard;
  }

  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_relative_detail under root with the given component, adding it to root only
   * if attachToRoot is true.
   */
  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_relative_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static RelativeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_relative_detail, null, false, bindingComponent);
  }

  public static RelativeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_relative_detail tree and casts the base result to this
   * type.
   */
  public static RelativeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RelativeDetailBinding)bind(bindingComponent, view, R.layout.activity_relative_detail);
  }
}

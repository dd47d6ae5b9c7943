/*
 * Holds twenty view references for layout_user_info_base as public final fields. They are a
 * DefineRelativeLayoutView, two ImageViews, two plain Views, a CirclePageIndicator, a TextView,
 * twelve UIMenuView rows and a ViewPager. The protected constructor assigns each field once, and
 * several of its parameters carry names that differ from their fields. Each inflate overload
 * reaches DataBindingUtil.inflate with R.layout.layout_user_info_base, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind casts the binding
 * returned for a view already inflated from that layout.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.DefineRelativeLayoutView;
import com.misaren.baselibrary.view.UIMenuView;
import com.misaren.baselibrary.widget.CirclePageIndicator;

public abstract class UserInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final DefineRelativeLayoutView drlAvatars;

  @NonNull
  public final ImageView ivHeadEdite;

  @NonNull
  public final View headerActionView;

  @NonNull
  public final View editInfoView;

  @NonNull
  public final ImageView ivTopHead;

  /**
   * Filled from the constructor's tabLayout parameter.
   */
  @NonNull
  public final CirclePageIndicator headIndicator;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final UIMenuView tvBiography;

  @NonNull
  public final UIMenuView tvBirthaddress;

  @NonNull
  public final UIMenuView tvBirthday;

  @NonNull
  public final UIMenuView tvBlood;

  @NonNull
  public final UIMenuView tvEmail;

  @NonNull
  public final UIMenuView tvFSource;

  @NonNull
  public final UIMenuView tvMSource;

  @NonNull
  public final UIMenuView tvName;

  /**
   * Assigned from the tvPhone parameter.
   */
  @NonNull
  public final UIMenuView tvMobile;

  /**
   * Assigned from the tvSex parameter.
   */
  @NonNull
  public final UIMenuView tvGender;

  @NonNull
  public final UIMenuView tvSignIn;

  /**
   * Assigned from the tvLiveAddress parameter.
   */
  @NonNull
  public final UIMenuView tvliveaddress;

  @NonNull
  public final ViewPager vpHead;

  /**
   * Arguments bind by position only. For example, the sixteenth view argument, tvPhone, becomes
   * tvMobile, and the seventeenth, tvSex, becomes tvGender, so reordering either list silently
   * swaps rows.
   */
  protected UserInfoBaseBinding(
      DataBindingComponent bindingComponent, View root,
      int localFieldCount, DefineRelativeLayoutView drlAvatars, ImageView ivHeadEdite,
      View headerActionView, View editInfoView,
      ImageView ivTopHead, CirclePageIndicator tabLayout, TextView tvBaseInfo,
      UIMenuView tvBiography, UIMenuView tvBirthAddress, UIMenuView tvBirthday,
      UIMenuView tvBlood, UIMenuView tvEmail, UIMenuView tvFSource, UIMenuView tvMSource,
      UIMenuView tvName, UIMenuView tvPhone, UIMenuView tvSex, UIMenuView tvSignIn,
      UIMenuView tvLiveAddress, ViewPager vpHead) {
    super(bindingComponent, root, localFieldCount);
    this.drlAvatars = drlAvatars;
    this.ivHeadEdite = ivHeadEdite;
    this.headerActionView = headerActionView;
    this.editInfoView = editInfoView;
    this.ivTopHead = ivTopHead;
    this.headIndicator = tabLayout;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBiography = tvBiography;
    this.tvBirthaddress = tvBirthAddress;
    this.tvBirthday = tvBirthday;
    this.tvBlood = tvBlood;
    this.tvEmail = tvEmail;
    this.tvFSource = tvFSource;
    this.tvMSource = tvMSource;
    this.tvName = tvName;
    this.tvMobile = tvPhone;
    this.tvGender = tvSex;
    this.tvSignIn = tvSignIn;
    this.tvliveaddress = tvLiveAddress;
    this.vpHead = vpHead;
  }

  /**
   * attachToRoot false leaves the tree detached and uses root only for layout params.
   */
  @NonNull
  public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_user_info_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root.
   */
  @NonNull
  public static UserInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_user_info_base, null, false, bindingComponent);
  }

  public static UserInfoBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds for views inflated from layout_user_info_base.
   */
  public static UserInfoBaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (UserInfoBaseBinding)bind(bindingComponent, view, R.layout.layout_user_info_base);
  }
}

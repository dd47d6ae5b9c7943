/*
 * Gives typed access to the views of activity_user_info: a Button, a toolbar, a head ImageView, a
 * nickname TextView, a plain View and three nested bindings for included layouts. The inflate
 * overloads create the tree with its binding for that layout, and the bind overloads wrap a tree
 * already inflated from it. Overloads without a component use the default one. The constructor
 * stores each view and registers every nested binding as contained in this one.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInvite;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final UserInfoAlbumBinding layoutUserInfoAlbum;

  @NonNull
  public final ItemUserInfoBinding itemUserInfo;

  @NonNull
  public final UserInfoInterestBinding layoutUserInfoInterest;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final View vLine;

  protected UserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnInvite, CustomToolbar generalHead, ImageView ivHead,
      UserInfoAlbumBinding layoutUserInfoAlbum, ItemUserInfoBinding itemUserInfo,
      UserInfoInterestBinding layoutUserInfoInterest, TextView tvNick, View vLine) {
    // The base class records the root and the count of observed fields; the fields below are
    // assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.generalHead = generalHead;
    this.ivHead = ivHead;
    this.layoutUserInfoAlbum = layoutUserInfoAlbum;
    // setContainedBinding makes this binding the container of the nested one, so rebind requests
    // from the nested binding are routed through this one; it follows each of the three nested
    // assignments.
    setContainedBinding(this.layoutUserInfoAlbum);
    this.itemUserInfo = itemUserInfo;
    setContainedBinding(this.itemUserInfo);
    this.layoutUserInfoInterest = layoutUserInfoInterest;
    setContainedBinding(this.layoutUserInfoInterest);
    this.tvNick = tvNick;
    this.vLine = vLine;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching: the caller must add binding.getRoot() to a hierarchy.
    return DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false, bindingComponent);
  }

  public static UserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for views inflated from activity_user_info.
    return (UserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_info);
  }
}

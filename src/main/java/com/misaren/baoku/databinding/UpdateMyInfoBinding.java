/*
 * Gives typed access to the views of the activity_update_myinfo layout: two EditTexts, a toolbar,
 * an avatar ImageView, four TextViews and two RadioButtons. The inflate overloads create a new
 * view tree from that layout along with its binding. The bind overloads wrap a tree that is
 * already inflated. Each overload without a DataBindingComponent forwards the default component to
 * the overload that takes one. A concrete subclass locates the views and passes them to the
 * constructor, which stores them once in final fields.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class UpdateMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHomeTown;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBirthdayTip;

  @NonNull
  public final TextView tvBirthdayValue;

  @NonNull
  public final TextView tvHomeTownTip;

  @NonNull
  public final TextView tvLuncherBirthday;

  @NonNull
  public final RadioButton tvMale;

  @NonNull
  public final RadioButton tvFemale;

  protected UpdateMyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etHomeTown, EditText etName, CustomToolbar generalHead, ImageView ivAvatar,
      TextView tvBirthdayTip, TextView tvBirthdayValue, TextView tvHomeTownTip,
      TextView tvLuncherBirthday, RadioButton tvMale, RadioButton tvFemale) {
    // The base class records the root view and how many observable fields the subclass tracks; the
    // ten views are then stored exactly as passed in, with no checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHomeTown = etHomeTown;
    this.etName = etName;
    this.generalHead = generalHead;
    this.ivAvatar = ivAvatar;
    this.tvBirthdayTip = tvBirthdayTip;
    this.tvBirthdayValue = tvBirthdayValue;
    this.tvHomeTownTip = tvHomeTownTip;
    this.tvLuncherBirthday = tvLuncherBirthday;
    this.tvMale = tvMale;
    this.tvFemale = tvFemale;
  }

  @NonNull
  public static UpdateMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so all three-argument callers share one code path with
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new tree is added to root, yet the returned binding still refers
    // to the inflated layout rather than to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_update_myinfo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UpdateMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a view hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_update_myinfo, null, false, bindingComponent);
  }

  public static UpdateMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UpdateMyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from activity_update_myinfo; the layout id
    // selects which binding class is built for it.
    return (UpdateMyInfoBinding)bind(bindingComponent, view, R.layout.activity_update_myinfo);
  }
}

/*
 * Holds typed references to the views of the business card creation layout. These are a card
 * preview, a photo, and edit fields for name, phone, company, post, email, address, landline and
 * website. There are also seven bordered row containers, five divider views, a toolbar, and action
 * texts for verify, module, delete and finish. It declares no variables, so its role is direct
 * view access for the screen. The inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.activity_create_business_card, using the default binding component when none is passed,
 * and the bind methods wrap an already inflated view of that layout.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.widget.BusCardView;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CreateBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final BorderLinearLayout addressLayout;

  @NonNull
  public final BorderLinearLayout companyLayout;

  @NonNull
  public final BorderLinearLayout emailLayout;

  @NonNull
  public final BorderLinearLayout landlineLayout;

  @NonNull
  public final BorderLinearLayout moduleLayout;

  @NonNull
  public final BorderLinearLayout postLayout;

  @NonNull
  public final BorderLinearLayout websiteLayout;

  @NonNull
  public final BusCardView busCardView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText companyEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText landlineEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText postEdit;

  @NonNull
  public final EditText websiteEdit;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView moduleText;

  @NonNull
  public final TextView verifyText;

  /**
   * Parameters are grouped by view type, not by position in the layout. The subclass passes its
   * array slots in this exact order of 27 views, so any change here must be mirrored there.
   */
  protected CreateBusinessCardBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      BorderLinearLayout addressLayout, BorderLinearLayout companyLayout,
      BorderLinearLayout emailLayout, BorderLinearLayout landlineLayout,
      BorderLinearLayout moduleLayout, BorderLinearLayout postLayout,
      BorderLinearLayout websiteLayout, BusCardView busCardView, EditText addressEdit,
      EditText companyEdit, EditText emailEdit, EditText landlineEdit, EditText nameEdit,
      EditText phoneEdit, EditText postEdit, EditText websiteEdit, CustomToolbar toolbar,
      ImageView photoView, View line1, View line2, View line3, View line4, View line5,
      TextView deleteText, TextView finishText, TextView moduleText, TextView verifyText) {
    // Every view field is final and assigned exactly once below, so the set of views cannot change
    // after construction.
    super(bindingComponent, root_, localFieldCount);
    this.addressLayout = addressLayout;
    this.companyLayout = companyLayout;
    this.emailLayout = emailLayout;
    this.landlineLayout = landlineLayout;
    this.moduleLayout = moduleLayout;
    this.postLayout = postLayout;
    this.websiteLayout = websiteLayout;
    this.busCardView = busCardView;
    this.addressEdit = addressEdit;
    this.companyEdit = companyEdit;
    this.emailEdit = emailEdit;
    this.landlineEdit = landlineEdit;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.postEdit = postEdit;
    this.websiteEdit = websiteEdit;
    this.toolbar = toolbar;
    this.photoView = photoView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.deleteText = deleteText;
    this.finishText = finishText;
    this.moduleText = moduleText;
    this.verifyText = verifyText;
  }

  @NonNull
  public static CreateBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent view and no layout parameters taken from one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_business_card, null, false, bindingComponent);
  }

  @NonNull
  public static CreateBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_business_card, root, attachToRoot, bindingComponent);
  }

  public static CreateBusinessCardBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the single-argument inflate passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateBusinessCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from R.layout.activity_create_business_card, cast to
    // this type.
    return (CreateBusinessCardBinding)bind(bindingComponent, view, R.layout.activity_create_business_card);
  }
}

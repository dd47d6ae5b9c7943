/*
 * Gives typed access to the image and text views of the item_dialog_care_site_menu_head layout.
 * Each inflate overload ends in DataBindingUtil.inflate with that layout id. The bind overloads
 * wrap a view that is already inflated instead. Overloads with no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(), so only the four-argument inflate and the two-argument
 * bind differ in behaviour. The views are located by the concrete subclass and handed to the
 * protected constructor, which keeps them in final fields.
 */
package com.misaren.baoku.member.databinding;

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

import com.misaren.baoku.member.R;

public abstract class CareSiteMenuHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for localFieldCount, because this binding observes no fields.
   */
  protected CareSiteMenuHeadItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icon, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
  }
  @NonNull
  public static CareSiteMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CareSiteMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and without
    // parent-generated layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_care_site_menu_head, null, false, component);
  }
  @NonNull
  public static CareSiteMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CareSiteMenuHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the item is added to root, but the binding still points at the
    // item's own views.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_care_site_menu_head, root, attachToRoot, component);
  }
  public static CareSiteMenuHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CareSiteMenuHeadItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for item_dialog_care_site_menu_head on the given view and casts it to
    // this type.
    return (CareSiteMenuHeadItemBinding)bind(component, view, R.layout.item_dialog_care_site_menu_head);
  }
}

/*
 * Gives typed access to the image and text views of the item_dialog_care_site_menu layout. The
 * inflate overloads build a new view tree from that layout through DataBindingUtil.inflate. The
 * bind overloads attach a binding to a view that already exists. Any overload that omits the
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() to the fuller one. The
 * concrete subclass finds the two views and passes them to the protected constructor, which keeps
 * them in final fields.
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

public abstract class CareSiteMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  /**
   * The concrete subclass supplies both views and passes 0 for localFieldCount, because it
   * observes no fields.
   */
  protected CareSiteMenuItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icon, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
  }
  @NonNull
  public static CareSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CareSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached view that has no layout params from a
    // parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_care_site_menu, null, false, component);
  }
  @NonNull
  public static CareSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CareSiteMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the item joins root, and the binding still covers only the item's
    // views.
    return DataBindingUtil.inflate(inflater, R.layout.item_dialog_care_site_menu, root, attachToRoot, component);
  }
  public static CareSiteMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static CareSiteMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds the binding registered for item_dialog_care_site_menu on this view and casts it to
    // this type.
    return (CareSiteMenuItemBinding)bind(component, view, R.layout.item_dialog_care_site_menu);
  }
}

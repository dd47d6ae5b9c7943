/*
 * Gives typed access to the image and text views of the item_baoku_main_plugin layout. Callers get
 * an instance either by inflating the layout with one of the inflate overloads or by wrapping a
 * view that is already inflated with bind. The overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). This means the four-argument inflate and the two-argument
 * bind do the real work. The concrete subclass finds the views, and this class only stores them.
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

public abstract class BaokuMainPluginItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  /**
   * Called by the subclass once it has found both views. The subclass passes 0 for
   * localFieldCount, because it observes no fields.
   */
  protected BaokuMainPluginItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icon, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
  }
  @NonNull
  public static BaokuMainPluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BaokuMainPluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns the new view unattached, and the inflater
    // gives it no layout params from a parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_baoku_main_plugin, null, false, component);
  }
  @NonNull
  public static BaokuMainPluginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static BaokuMainPluginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root and the returned binding still
    // refers to the item's own views.
    return DataBindingUtil.inflate(inflater, R.layout.item_baoku_main_plugin, root, attachToRoot, component);
  }
  public static BaokuMainPluginItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static BaokuMainPluginItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding that matches item_baoku_main_plugin for this view and casts it to this
    // type.
    return (BaokuMainPluginItemBinding)bind(component, view, R.layout.item_baoku_main_plugin);
  }
}

/*
 * Typed holder for the dialog_series_and_plugin_subscribe layout. It exposes two dividers, a
 * RecyclerView and the title, tip, cancel and sure texts as final fields, each set once in the
 * constructor. Inflate overloads without a DataBindingComponent substitute DataBindingUtil's
 * default and forward to the ones that take one, which inflate
 * R.layout.dialog_series_and_plugin_subscribe; the bind overloads follow the same pattern for an
 * existing view. DialogSeriesAndPluginSubscribeBindingImpl supplies the views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public abstract class DialogSeriesAndPluginSubscribeBinding extends ViewDataBinding {

  @NonNull
  public final View divider;
  @NonNull
  public final View divider2;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView sureText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final TextView titleText;

  /**
   * Stores the seven views unchanged; the dividers are plain View, while the list is a
   * RecyclerView whose adapter has to be set by the caller.
   */
  protected DialogSeriesAndPluginSubscribeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, RecyclerView recyclerView,
      TextView cancelText, TextView sureText, TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSeriesAndPluginSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; this matches the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSeriesAndPluginSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the tree joins root; with false, root contributes only layout
    // parameters, as with LayoutInflater.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_series_and_plugin_subscribe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSeriesAndPluginSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSeriesAndPluginSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller must add getRoot() to a container, for example a dialog's
    // content view.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_series_and_plugin_subscribe, null, false, bindingComponent);
  }

  public static DialogSeriesAndPluginSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSeriesAndPluginSubscribeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding for an already inflated view through the inherited helper with this
    // layout's id, then casts it.
    return (DialogSeriesAndPluginSubscribeBinding)bind(bindingComponent, view, R.layout.dialog_series_and_plugin_subscribe);
  }
}

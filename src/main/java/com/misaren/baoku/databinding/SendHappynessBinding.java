/*
 * Abstract binding for activity_send_happyness that exposes seven views as final fields: a
 * toolbar, a background image, a top text and a top image, a text input, a list and a button. Its
 * static inflate and bind overloads all pass that layout id to DataBindingUtil. The overloads
 * without a component fall back to DataBindingUtil's default component. A subclass supplies the
 * views through the protected constructor.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class SendHappynessBinding extends ViewDataBinding {
  @NonNull
  public final Button btDo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameters come in alphabetical field order (btDo, etContent, generalHead, ivBackground,
   * ivTop, recyclerView, tvTop), which differs from the order of the ids in the layout. Subclasses
   * must pass them in this order.
   */
  protected SendHappynessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btDo, EditText etContent, CustomToolbar generalHead,
      ImageView ivBackground, ImageView ivTop, RecyclerView recyclerView, TextView tvTop) {
    // The local field count is passed unchanged to ViewDataBinding before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btDo = btDo;
    this.etContent = etContent;
    this.generalHead = generalHead;
    this.ivBackground = ivBackground;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.tvTop = tvTop;
  }

  @NonNull
  public static SendHappynessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendHappynessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the new layout is added to root; otherwise root only provides
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_send_happyness, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendHappynessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendHappynessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_send_happyness, null, false, bindingComponent);
  }

  public static SendHappynessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SendHappynessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of activity_send_happyness, and the cast assumes the returned
    // binding is of this type.
    return (SendHappynessBinding)bind(bindingComponent, view, R.layout.activity_send_happyness);
  }
}

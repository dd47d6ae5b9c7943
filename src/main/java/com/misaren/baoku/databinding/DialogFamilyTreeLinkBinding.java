/*
 * Gives typed access to the views of the dialog_family_tree_link layout: a detail text, a center
 * divider and an enter control. Static inflate overloads create the layout with its binding, and
 * bind wraps a view already inflated from it. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent(). The library's concrete subclass finds the three views and
 * passes them into the protected constructor.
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
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class DialogFamilyTreeLinkBinding extends ViewDataBinding {
  /**
   * btnEnter is a TextView, not a Button, so click handling is set on a text view.
   */
  @NonNull
  public final TextView btnEnter;

  /**
   * lineCenter is typed only as View, giving access to base View methods alone.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final TextView tvDetail;

  /**
   * Stores the three views in final fields. _localFieldCount goes to ViewDataBinding for
   * observable-field tracking.
   */
  protected DialogFamilyTreeLinkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnter, View lineCenter, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.lineCenter = lineCenter;
    this.tvDetail = tvDetail;
  }

  /**
   * attachToRoot decides whether the view joins root or only borrows its layout parameters.
   */
  @NonNull
  public static DialogFamilyTreeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach this overload with R.layout.dialog_family_tree_link.
   */
  @NonNull
  public static DialogFamilyTreeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_family_tree_link, root, attachToRoot, bindingComponent);
  }

  /**
   * Creates the layout detached, so the caller must place the returned root.
   */
  @NonNull
  public static DialogFamilyTreeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFamilyTreeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_family_tree_link, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view with the default component.
   */
  public static DialogFamilyTreeLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFamilyTreeLinkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the general ViewDataBinding result to this type.
    return (DialogFamilyTreeLinkBinding)bind(bindingComponent, view, R.layout.dialog_family_tree_link);

  }


}

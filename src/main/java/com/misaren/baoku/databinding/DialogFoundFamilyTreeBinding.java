/*
 * Gives typed access to the views of the dialog_found_family_tree layout: a title, an icon and
 * text views for a name, relation, count, date and tag. A caller gets an instance either by
 * inflating the layout through a static inflate overload or by wrapping an inflated view with
 * bind. Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The
 * concrete subclass created by the library locates the seven views and hands them to the protected
 * constructor in parameter order.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class DialogFoundFamilyTreeBinding extends ViewDataBinding {
  /**
   * Six of the seven views are TextView instances that take plain text; ivIcon alone is an
   * ImageView.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTag;

  /**
   * Stores the seven views once in final fields. The parameter order, title first and tag last,
   * must match what the concrete subclass passes. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected DialogFoundFamilyTreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivIcon, TextView tvName, TextView tvRelation, TextView tvCount,
      TextView tvDate, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvRelation = tvRelation;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the view is added to
   * it.
   */
  @NonNull
  public static DialogFoundFamilyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with R.layout.dialog_found_family_tree.
   */
  @NonNull
  public static DialogFoundFamilyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_found_family_tree, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root view.
   */
  @NonNull
  public static DialogFoundFamilyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFoundFamilyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_found_family_tree, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static DialogFoundFamilyTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFoundFamilyTreeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind returns a general ViewDataBinding, so the result is cast to this
    // type.
    return (DialogFoundFamilyTreeBinding)bind(bindingComponent, view, R.layout.dialog_found_family_tree);

  }


}

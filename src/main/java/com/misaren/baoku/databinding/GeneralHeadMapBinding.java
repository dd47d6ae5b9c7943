/*
 * Declares typed references to the search field and menu image of the general_head_map layout, and
 * the static inflate and bind overloads that return them. Each overload ends in DataBindingUtil
 * with this layout id, using the default component when none is passed.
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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import com.misaren.baoku.R;

public abstract class GeneralHeadMapBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView searchEdit;

  @NonNull
  public final ImageView menuImage;

  protected GeneralHeadMapBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView searchEdit, ImageView menuImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.menuImage = menuImage;
  }

  @NonNull
  public static GeneralHeadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralHeadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root gives layout params when present, and attachToRoot decides whether the tree is added to
    // it.
    return (GeneralHeadMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.general_head_map, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralHeadMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralHeadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the tree is returned detached.
    return (GeneralHeadMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.general_head_map, null, false, component);
  }

  public static GeneralHeadMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GeneralHeadMapBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a general_head_map tree; the cast depends on that layout id.
    return (GeneralHeadMapBinding)bind(component, view, R.layout.general_head_map);
  }
}

/*
 * Holds typed references to the three views of the group creation layout: a name edit field, a
 * toolbar and a group logo image. With no variables declared, it gives the screen direct access to
 * these views. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_create_group and passes the default binding component when none is supplied.
 * The bind methods wrap a view that was already inflated from that layout.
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

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class CreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final ImageView groupLogoImage;

  /**
   * Subclasses pass the three views in this order: name field, toolbar, logo image.
   */
  protected CreateGroupBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EditText nameEdit, CustomToolbar toolbar, ImageView groupLogoImage) {
    super(bindingComponent, root_, localFieldCount);
    this.nameEdit = nameEdit;
    this.toolbar = toolbar;
    this.groupLogoImage = groupLogoImage;
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent view and no layout parameters taken from one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_group, null, false, bindingComponent);
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters; the tree is added to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_create_group, root, attachToRoot, bindingComponent);
  }

  public static CreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CreateGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for a view inflated from R.layout.activity_create_group, cast to this
    // type.
    return (CreateGroupBinding)bind(bindingComponent, view, R.layout.activity_create_group);
  }
}

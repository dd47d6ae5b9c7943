/*
 * Holds typed references to the two views of the activity_main_family_tree layout, a frame layout
 * and a toolbar, both set once in the constructor. inflate builds a new tree from that layout, and
 * bind wraps a tree that already exists. The overloads without a component argument forward to
 * their siblings with DataBindingUtil's default component, so each path ends in a single
 * DataBindingUtil call. A subclass locates the two views and passes them in.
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
import android.widget.FrameLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class MainFamilyTreeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final CustomToolbar toolbar;
  /**
   * The frame layout comes first and the toolbar second; localFieldCount goes unchanged to the
   * base class.
   */
  protected MainFamilyTreeActivityBinding( DataBindingComponent bindingComponent,  View root, int localFieldCount,
       FrameLayout fragmentContainer,  CustomToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
  @NonNull
  public static MainFamilyTreeActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; a null parent leaves nothing to attach
    // to.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainFamilyTreeActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MainFamilyTreeActivityBinding>inflate(inflater, R.layout.activity_main_family_tree, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static MainFamilyTreeActivityBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainFamilyTreeActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return the root detached, so the caller must add it to a hierarchy.
    return DataBindingUtil.<MainFamilyTreeActivityBinding>inflate(inflater, R.layout.activity_main_family_tree, null, false, bindingComponent);
  }
  public static MainFamilyTreeActivityBinding bind( @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from activity_main_family_tree for the cast of the looked-up binding to
   * hold.
   */
  public static MainFamilyTreeActivityBinding bind( @NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
    return (MainFamilyTreeActivityBinding)bind(bindingComponent, view, R.layout.activity_main_family_tree);
  }
}

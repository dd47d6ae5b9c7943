/*
 * Holds typed references to the views of the activity_main layout: two frame layouts, a toolbar, a
 * relative layout and a bottom navigation view. All are set once in the constructor. inflate
 * builds a new tree from activity_main and bind wraps an existing one. The overloads without a
 * component argument forward with DataBindingUtil's default component, so each path ends in a
 * single DataBindingUtil call.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final FrameLayout fmContainer;
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final RelativeLayout chatBackground;
  @NonNull
  public final BottomNavigationView navigation;
  /**
   * A subclass must pass the views in this parameter order; localFieldCount goes unchanged to the
   * base class.
   */
  protected MainActivityBinding( DataBindingComponent bindingComponent,  View root, int localFieldCount,
       FrameLayout container,  FrameLayout fmContainer,  CustomToolbar toolbar,  RelativeLayout chatBackground,
       BottomNavigationView navigation) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.fmContainer = fmContainer;
    this.toolbar = toolbar;
    this.chatBackground = chatBackground;
    this.navigation = navigation;
  }
  @NonNull
  public static MainActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; a null parent means nothing is
    // attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument lets DataBindingUtil's generic inflate return this type directly.
    return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static MainActivityBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MainActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return the root detached, for the caller to place.
    return DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }
  public static MainActivityBinding bind( @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must come from activity_main for the cast of the looked-up binding to hold.
   */
  public static MainActivityBinding bind( @NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
    return (MainActivityBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}

/*
 * Exposes two views of the activity_filer_relative layout, a frame container and a toolbar, as
 * final typed fields. Static factories inflate that layout or attach to an existing view, and each
 * one goes through DataBindingUtil. DataBindingUtil creates the concrete subclass for the layout
 * id, and that subclass fills the fields once through the protected constructor.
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

public abstract class FilerRelativeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * The parameter order is container and then toolbar. FilerContainerBinding therefore passes slot
   * 2 before slot 1.
   */
  protected FilerRelativeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FilerRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilerRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only provides layout params and the inflated view stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_filer_relative, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FilerRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilerRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return DataBindingUtil.inflate(inflater, R.layout.activity_filer_relative, null, false, bindingComponent);
  }

  public static FilerRelativeBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FilerRelativeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Valid only for a view inflated from activity_filer_relative. An existing binding stored in
    // the view's tag is returned as is.
    return (FilerRelativeBinding)bind(bindingComponent, view, R.layout.activity_filer_relative);
  }
}

/*
 * Holds typed references to the views of the country selection layout: a floating header text, a
 * toolbar, a sidebar and the binding of an included recycler-view layout. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.activity_country_select. The overloads that take
 * no component pass the default one. The bind methods wrap a view that was already inflated from
 * that layout. Subclasses supply the views through the protected constructor.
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
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public abstract class CountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final AppFragmentRecyclerViewBinding recyclerViewLayout;

  @NonNull
  public final Sidebar sidebar;

  protected CountrySelectBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      TextView floatingHeader, CustomToolbar toolbar,
      AppFragmentRecyclerViewBinding recyclerViewLayout, Sidebar sidebar) {
    super(bindingComponent, root_, localFieldCount);
    this.floatingHeader = floatingHeader;
    this.toolbar = toolbar;
    this.recyclerViewLayout = recyclerViewLayout;
    // Registers the included layout's binding as a child of this one, so rebind requests from the
    // included binding are routed through this binding.
    setContainedBinding(this.recyclerViewLayout);
    this.sidebar = sidebar;
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent view and no layout parameters taken from one.
    return DataBindingUtil.inflate(inflater, R.layout.activity_country_select, null, false, bindingComponent);
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view
    // and does not become its parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_country_select, root, attachToRoot, bindingComponent);
  }

  public static CountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CountrySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Looks up or creates the binding for a view inflated from R.layout.activity_country_select
    // and casts it to this type.
    return (CountrySelectBinding)bind(bindingComponent, view, R.layout.activity_country_select);
  }
}

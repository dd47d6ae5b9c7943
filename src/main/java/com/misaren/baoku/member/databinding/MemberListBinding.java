/*
 * Holds typed references to the three named views of the member_list layout: an EmptyView, a
 * RecyclerView and a SwipeRefreshLayout. Static factories produce such a holder either by
 * inflating that layout or by wrapping a view already inflated from it. Every factory ends in
 * DataBindingUtil with R.layout.member_list, and the overloads that take no DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent(). The fields are set only through the protected
 * constructor, which a concrete subclass calls after it has located the views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.EmptyView;

public abstract class MemberListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView empty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0 because this layout watches no observable fields.
   */
  protected MemberListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      EmptyView empty, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.empty = empty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.member_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view gets no parent layout
   * parameters and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static MemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.member_list, null, false, bindingComponent);
  }

  public static MemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding type to build for the given view, and that is
   * why the result can be cast to this type.
   */
  public static MemberListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (MemberListBinding)bind(bindingComponent, view, R.layout.member_list);
  }
}

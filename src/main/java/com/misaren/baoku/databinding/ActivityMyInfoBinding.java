/*
 * Holds typed references to the views of activity_my_info. These are three BorderLinearLayout
 * sections, two RecyclerViews with their add and empty-state TextViews, a FlowRecyclerView, a
 * UIMenuView, a toolbar, a divider, a TextView and the binding of an included user-info-base
 * layout. Static inflate and bind overloads build an instance from a LayoutInflater or from an
 * existing root view, passing the default DataBindingComponent where none is given. The
 * constructor registers the included layout's binding as a child, so the child takes part in this
 * binding's rebind cycle.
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
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.view.FlowRecyclerView;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.UIMenuView;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final BorderLinearLayout bllEdu;

  @NonNull
  public final BorderLinearLayout bllInterest;

  @NonNull
  public final BorderLinearLayout bllWork;

  @NonNull
  public final FlowRecyclerView flayout;

  @NonNull
  public final CustomToolbar generalHead;

  @NonNull
  public final View line;

  /**
   * Binding of the included layout; its views are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final UserInfoBaseBinding layoutUserInfoBase;

  @NonNull
  public final RecyclerView rvEdu;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView tvAddEdu;

  @NonNull
  public final TextView tvAddWork;

  @NonNull
  public final UIMenuView tvCertification;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEduEmpty;

  @NonNull
  public final TextView tvWorkEmpty;

  /**
   * Views arrive in parameter order from a subclass. The parameter order, not the layout, decides
   * which view lands in which field, so a reordered call silently swaps same-typed views such as
   * rvEdu and rvWork.
   */
  protected ActivityMyInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BorderLinearLayout bllEdu, BorderLinearLayout bllInterest,
      BorderLinearLayout bllWork, FlowRecyclerView flayout, CustomToolbar generalHead, View line,
      UserInfoBaseBinding layoutUserInfoBase, RecyclerView rvEdu, RecyclerView rvWork,
      TextView tvAddEdu, TextView tvAddWork, UIMenuView tvCertification, TextView tvEdit,
      TextView tvEduEmpty, TextView tvWorkEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bllEdu = bllEdu;
    this.bllInterest = bllInterest;
    this.bllWork = bllWork;
    this.flayout = flayout;
    this.generalHead = generalHead;
    this.line = line;
    this.layoutUserInfoBase = layoutUserInfoBase;
    // Marks the included binding as contained by this one, so the child's rebind requests are
    // routed through this parent instead of being scheduled on their own.
    setContainedBinding(this.layoutUserInfoBase);
    this.rvEdu = rvEdu;
    this.rvWork = rvWork;
    this.tvAddEdu = tvAddEdu;
    this.tvAddWork = tvAddWork;
    this.tvCertification = tvCertification;
    this.tvEdit = tvEdit;
    this.tvEduEmpty = tvEduEmpty;
    this.tvWorkEmpty = tvWorkEmpty;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_my_info and, when attachToRoot is true, adds it to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant of the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller adds the root view to a hierarchy
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of activity_my_info.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}

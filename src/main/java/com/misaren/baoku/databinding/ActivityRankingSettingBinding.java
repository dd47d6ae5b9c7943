/*
 * Exposes nine views of activity_ranking_setting as final fields and provides static inflate and
 * bind methods that forward to the data binding library with that layout id. The shorter overloads
 * fill in the default binding component and end in the four-argument inflate or the two-argument
 * bind. The fields include two separate RecyclerViews and a Sidebar from the base library.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public abstract class ActivityRankingSettingBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final TextView circle;
  /**
   * Filled from the view with id cl, not from a view whose id matches this name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;
  /**
   * flexRecyclerView and recyclerView come from different ids, flex_recyclerView and
   * recycler_view, so they are two distinct lists.
   */
  @NonNull
  public final RecyclerView flexRecyclerView;
  @NonNull
  public final TextView floatingHeader;
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Sidebar sidebar;
  @NonNull
  public final TextView tip;
  @NonNull
  public final TextView tip1;

  /**
   * Here the parameters follow field order, starting with circle. The subclass still passes views
   * by position, so both must change together.
   */
  protected ActivityRankingSettingBinding(final android.databinding.DataBindingComponent bindingComponent, final android.view.View root_, final int localFieldCount,
      final TextView circle,
      final ConstraintLayout constraintLayout,
      final RecyclerView flexRecyclerView,
      final TextView floatingHeader,
      final CustomToolbar toolbar,
      final RecyclerView recyclerView,
      final Sidebar sidebar,
      final TextView tip,
      final TextView tip1) {
    super(bindingComponent, root_, localFieldCount);
    this.circle = circle;
    this.constraintLayout = constraintLayout;
    this.flexRecyclerView = flexRecyclerView;
    this.floatingHeader = floatingHeader;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
    this.tip = tip;
    this.tip1 = tip1;
  }

  @NonNull()
  public static ActivityRankingSettingBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root still gives the inflated root layout parameters but
   * does not adopt it.
   */
  @NonNull()
  public static ActivityRankingSettingBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.view.ViewGroup root, final boolean attachToRoot,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, R.layout.activity_ranking_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull()
  public static ActivityRankingSettingBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent null and attach false, so the returned tree is detached and must be placed by the
   * caller.
   */
  @NonNull()
  public static ActivityRankingSettingBinding inflate(
      @NonNull() final android.view.LayoutInflater inflater,
      @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil
        .inflate(inflater, R.layout.activity_ranking_setting, null, false, bindingComponent);
  }

  public static ActivityRankingSettingBinding bind(
      @NonNull() final android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view came from activity_ranking_setting, since that id chooses which
   * binding class is built.
   */
  public static ActivityRankingSettingBinding bind(
      @NonNull() final android.view.View view, @Nullable() final android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityRankingSettingBinding) bind(bindingComponent, view,
        R.layout.activity_ranking_setting);
  }
}

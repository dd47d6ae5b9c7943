/*
 * Declares the typed view fields of the activity_piggy_bank_main layout and the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id. That call builds the concrete subclass, which hands
 * the looked-up views back through the protected constructor. The bind overloads do the same for a
 * view that is already inflated, and overloads without a DataBindingComponent use the default
 * component.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.baselibrary.view.CustomToolbar;

public abstract class PiggyBankMainBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. Each view is stored once, so the public final fields never change
   * afterwards. Arguments are matched by position, so a subclass must pass the views in exactly
   * this parameter order.
   */
  protected PiggyBankMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, CustomToolbar generalHead
    , TabLayout tabLayout, TextView tvBalance, TextView tvCash, TextView tvRecharge
    , ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.generalHead = generalHead;
        this.tabLayout = tabLayout;
        this.tvBalance = tvBalance;
        this.tvCash = tvCash;
        this.tvRecharge = tvRecharge;
        this.vpPager = vpPager;
  }
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;
  @NonNull
  public final CustomToolbar generalHead;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView tvCash;
  @NonNull
  public final TextView tvRecharge;
  @NonNull
  public final ViewPager vpPager;
  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PiggyBankMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This is the overload the other inflate variants with a parent reach; the layout id here
   * decides which binding class DataBindingUtil builds.
   */
  @NonNull
  public static PiggyBankMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_piggy_bank_main, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates with no parent and no attachment, so the returned root gets parent layout parameters
   * only once the caller adds it somewhere.
   */
  @NonNull
  public static PiggyBankMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PiggyBankMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_piggy_bank_main, null, false, bindingComponent);
  }
  /**
   * For a view already inflated from activity_piggy_bank_main, for example one set as an
   * activity's content.
   */
  public static PiggyBankMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The layout id is fixed, so the library resolves this layout's binding, and the cast narrows
   * the general ViewDataBinding result to this type.
   */
  public static PiggyBankMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (PiggyBankMainBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_piggy_bank_main);
  }
}

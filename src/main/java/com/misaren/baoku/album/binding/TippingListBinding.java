/*
 * Gives typed, non-null references to the six views of the tipping list layout: toolbar,
 * container, refresh layout, list, empty view and a text view. The inflate overloads delegate to
 * DataBindingUtil.inflate with ab_activity_tipping_list and fill in the default binding component
 * when none is given. bind casts the library's result for an existing view. A subclass supplies
 * the views through the constructor, which assigns each final field once.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.EmptyView;

/**
 * 打赏列表
 */
public abstract class TippingListBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned only in the constructor, so each keeps the view object it
     * received for the binding's whole life.
     */
    @NonNull
    public final RelativeLayout flContainer;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvFun;
  /**
   * localFieldCount is forwarded unchanged to the parent, and the six views are stored in the
   * order of the parameters.
   */
  protected TippingListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , RelativeLayout flContainer
    , CustomToolbar toolbar
    , EmptyView emptyView
    , RecyclerView recyclerView
    , SwipeRefreshLayout swipeRefreshLayout
    , TextView tvFun
  ) {
    super(bindingComponent, root, localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFun = tvFun;
  }


    @NonNull
    public static TippingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload accepts an
        // explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TippingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_tipping_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TippingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TippingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the inflated root has no layout parameters from a
        // container until it is added to one.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_tipping_list, null, false, bindingComponent);
    }
    public static TippingListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TippingListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view as ab_activity_tipping_list and casts the result to this
        // type.
        return (TippingListBinding)bind(bindingComponent, view, R.layout.ab_activity_tipping_list);
    }
}

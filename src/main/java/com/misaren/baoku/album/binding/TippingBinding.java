/*
 * Gives typed, non-null references to the nine views of the tipping layout and offers static ways
 * to create or attach them. Every inflate overload ends in DataBindingUtil.inflate with
 * ab_activity_tipping, and an overload without a binding component uses the library default. bind
 * does the same for a view that is already inflated. A subclass takes the views from its mapped
 * array and passes them to the constructor, which assigns each field once.
 */
package com.misaren.baoku.album.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * 打赏界面
 */
public abstract class TippingBinding extends ViewDataBinding {
    /**
     * All fields are final and assigned only in the constructor, so they refer to the same view
     * objects for the binding's whole life.
     */
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final ImageView head;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView acticleName;
    @NonNull
    public final TextView nick;
    @NonNull
    public final TextView otherTip;
    @NonNull
    public final TextView pay;
    @NonNull
    public final TextView tip;

  /**
   * localFieldCount goes to the parent unchanged; it is the number of observed fields the subclass
   * tracks.
   */
  protected TippingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , CustomToolbar toolbar
    , ImageView cover
    , ImageView head
    , RecyclerView recyclerView
    , TextView acticleName
    , TextView nick
    , TextView otherTip
    , TextView pay
    , TextView tip
  ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.cover = cover;
    this.head = head;
    this.recyclerView = recyclerView;
    this.acticleName = acticleName;
    this.nick = nick;
    this.otherTip = otherTip;
    this.pay = pay;
    this.tip = tip;
  }


    /**
     * Uses the default component held by DataBindingUtil; the four-argument form lets the caller
     * supply a different one.
     */
    @NonNull
    public static TippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies the layout parameters.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_tipping, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TippingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ab_activity_tipping, null, false, bindingComponent);
    }
    public static TippingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TippingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Asks the library to bind the view as ab_activity_tipping and casts the result to this
        // type.
        return (TippingBinding)bind(bindingComponent, view, R.layout.ab_activity_tipping);
    }
}

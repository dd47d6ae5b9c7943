/*
 * Holds typed references to the views of the activity_ancestor_personage layout: a toolbar, five
 * image views, a relative layout and seven text views. All of them are set once in the constructor
 * and are final. Callers get an instance from the inflate overloads, which build a new view tree
 * from that layout, or from bind, which wraps a view tree that already exists. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil's default component,
 * so every path ends in a single DataBindingUtil call. Subclasses find the views and supply the
 * rebinding logic.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public abstract class AncestorPersonageActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final ImageView photoFirst;
  @NonNull
  public final ImageView photoSecond;
  @NonNull
  public final ImageView photoThird;
  @NonNull
  public final ImageView photoFourth;
  @NonNull
  public final ImageView photoFifth;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView placeText;
  @NonNull
  public final TextView summaryText;
  @NonNull
  public final TextView memoText;
  @NonNull
  public final TextView contentText;
  /**
   * Receives views that a subclass has already located in the inflated tree. localFieldCount goes
   * to the base class unchanged, where it sets how many observed fields the binding can track.
   */
  protected AncestorPersonageActivityBinding( DataBindingComponent bindingComponent,  View root,
      int localFieldCount,  CustomToolbar toolbar,  ImageView photoFirst,  ImageView photoSecond,
       ImageView photoThird,  ImageView photoFourth,  ImageView photoFifth,
       RelativeLayout rootLayout,  TextView nameText,  TextView titleText,  TextView dateText,
       TextView placeText,  TextView summaryText,  TextView memoText,  TextView contentText) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.photoFirst = photoFirst;
    this.photoSecond = photoSecond;
    this.photoThird = photoThird;
    this.photoFourth = photoFourth;
    this.photoFifth = photoFifth;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.dateText = dateText;
    this.placeText = placeText;
    this.summaryText = summaryText;
    this.memoText = memoText;
    this.contentText = contentText;
  }
  /**
   * When attachToParent is true, the new root view is added to parent. A null parent leaves
   * nothing to attach to, but the binding is returned either way.
   */
  @NonNull
  public static AncestorPersonageActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AncestorPersonageActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument lets DataBindingUtil's generic inflate return this type directly.
    return DataBindingUtil.<AncestorPersonageActivityBinding>inflate(inflater, R.layout.activity_ancestor_personage, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static AncestorPersonageActivityBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the root comes back detached and the caller must add it to
   * a view hierarchy itself.
   */
  @NonNull
  public static AncestorPersonageActivityBinding inflate( @NonNull LayoutInflater inflater,
       @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AncestorPersonageActivityBinding>inflate(inflater, R.layout.activity_ancestor_personage, null, false, bindingComponent);
  }
  /**
   * The view must come from activity_ancestor_personage. Otherwise the lookup by that layout id
   * cannot produce a binding of this type, and the cast below would fail.
   */
  public static AncestorPersonageActivityBinding bind( @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AncestorPersonageActivityBinding bind( @NonNull View view,
       @Nullable DataBindingComponent bindingComponent) {
    return (AncestorPersonageActivityBinding)bind(bindingComponent, view, R.layout.activity_ancestor_personage);
  }
}

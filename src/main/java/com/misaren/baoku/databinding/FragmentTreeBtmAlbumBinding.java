/*
 * Declares typed references to the views of the fragment_tree_btm_album layout: an inner
 * ConstraintLayout, two images, a RecyclerView and a text view. Static inflate and bind overloads
 * produce them. Every overload ends in DataBindingUtil with this layout id and casts the binding
 * it returns, and the ones without a component pass DataBindingUtil's default.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class FragmentTreeBtmAlbumBinding extends ViewDataBinding {
  /**
   * An inner ConstraintLayout found by id, not the root of the layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addText;

  protected FragmentTreeBtmAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView closeImage, ImageView upImage,
      RecyclerView recyclerView, TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.upImage = upImage;
    this.recyclerView = recyclerView;
    this.addText = addText;
  }

  @NonNull
  public static FragmentTreeBtmAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTreeBtmAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root supplies layout params when given, and attachToRoot decides whether the inflated tree
    // is added to it.
    return (FragmentTreeBtmAlbumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tree_btm_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTreeBtmAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTreeBtmAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return (FragmentTreeBtmAlbumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tree_btm_album, null, false, component);
  }

  public static FragmentTreeBtmAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTreeBtmAlbumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from fragment_tree_btm_album.
    return (FragmentTreeBtmAlbumBinding)bind(component, view, R.layout.fragment_tree_btm_album);
  }
}

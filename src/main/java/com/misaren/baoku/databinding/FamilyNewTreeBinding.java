/*
 * Holds typed references to twelve views of the activity_family_new_tree layout: five image views,
 * two linear layouts, three recycler views, a FamilyTreeView and a tip text. Static inflate and
 * bind factories create or recover the binding for that layout through DataBindingUtil. A concrete
 * subclass finds each view by id and fills these fields once, through the protected constructor.
 * After that, callers read the views here instead of calling findViewById.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.familytree.view.FamilyTreeView;

public abstract class FamilyNewTreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPu;

  @NonNull
  public final ImageView ivMicroPu;

  @NonNull
  public final ImageView ivTreeMe;

  @NonNull
  public final ImageView ivTreeLink;

  @NonNull
  public final ImageView ivTreeMember;

  @NonNull
  public final LinearLayout layoutFamilyFun;

  @NonNull
  public final LinearLayout rlEasyMode;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView relationList;

  @NonNull
  public final RecyclerView rvShi;

  @NonNull
  public final FamilyTreeView treeView;

  @NonNull
  public final TextView addTipText;

  /**
   * The twelve view arguments follow the declaration order of the fields. FamilyTreeExtBinding
   * fills them from its mapped array, so that array slot 1 becomes treeView and slot 9 becomes
   * relationList.
   */
  protected FamilyNewTreeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPu, ImageView ivMicroPu, ImageView ivTreeMe, ImageView ivTreeLink,
      ImageView ivTreeMember, LinearLayout layoutFamilyFun, LinearLayout rlEasyMode, RecyclerView rvContact,
      RecyclerView relationList, RecyclerView rvShi, FamilyTreeView treeView, TextView addTipText) {
    // A _localFieldCount of 0, as the subclass passes, means no observable fields are tracked for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPu = ivPu;
    this.ivMicroPu = ivMicroPu;
    this.ivTreeMe = ivTreeMe;
    this.ivTreeLink = ivTreeLink;
    this.ivTreeMember = ivTreeMember;
    this.layoutFamilyFun = layoutFamilyFun;
    this.rlEasyMode = rlEasyMode;
    this.rvContact = rvContact;
    this.relationList = relationList;
    this.rvShi = rvShi;
    this.treeView = treeView;
    this.addTipText = addTipText;
  }

  @NonNull
  public static FamilyNewTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyNewTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout resource id picks which binding class DataBindingUtil instantiates, and the
    // result is cast back to this type.
    return DataBindingUtil.inflate(inflater, R.layout.activity_family_new_tree, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FamilyNewTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyNewTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false yields a detached root view that has no layout params
    // from a container.
    return DataBindingUtil.inflate(inflater, R.layout.activity_family_new_tree, null, false, bindingComponent);
  }

  public static FamilyNewTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FamilyNewTreeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_family_new_tree. If the view already carries a binding
    // in its tag, that instance is returned instead of a new one.
    return (FamilyNewTreeBinding)bind(bindingComponent, view, R.layout.activity_family_new_tree);
  }
}

/*
 * Holds typed references to the views of the activity_relation_ship_new layout and offers static
 * factories that build a binding from it. The inflate overloads inflate the layout through
 * DataBindingUtil, which creates the concrete subclass; that subclass finds each view and passes
 * it to the protected constructor. The bind overloads wrap a view tree that is already inflated.
 * The overloads without a DataBindingComponent use DataBindingUtil's default component. No fields
 * hold data variables, so the binding only exposes views.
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
import android.widget.TextView;

/**
 * Abstract so the view lookup stays in the subclass; callers get an instance only through inflate
 * or bind and then read the public final view fields.
 */
public abstract class RelationShipNewBinding extends ViewDataBinding {


  /**
   * The et*, ivArrow*, layoutLeft*, layoutRight*, tvTitle* and tvDetail* fields repeat for the
   * four suffixes Connection, Genealogy, Home and Organization, so a change to one of these sets
   * usually needs the matching change in the other three.
   */
  @NonNull
  public final ImageView etConnection;

  @NonNull
  public final ImageView etGenealogy;

  @NonNull
  public final ImageView etHome;

  @NonNull
  public final ImageView etOrganization;

  /**
   * Toolbar view from the shared base library, typed as its own class so callers can use its
   * methods without a cast.
   */
  @NonNull
  public final com.misaren.baselibrary.view.CustomToolbar generalHead;

  @NonNull
  public final ImageView ivArrowConnection;

  @NonNull
  public final ImageView ivArrowGenealogy;

  @NonNull
  public final ImageView ivArrowHome;

  @NonNull
  public final ImageView ivArrowOrganization;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivRadarLine;

  @NonNull
  public final android.widget.RelativeLayout layoutConnection;

  @NonNull
  public final android.widget.RelativeLayout layoutGenealogy;

  @NonNull
  public final android.widget.RelativeLayout layoutHome;

  @NonNull
  public final android.widget.LinearLayout layoutLeftConnection;

  @NonNull
  public final android.widget.LinearLayout layoutLeftGenealogy;

  @NonNull
  public final android.widget.LinearLayout layoutLeftHome;

  @NonNull
  public final android.widget.LinearLayout layoutLeftOrganization;

  @NonNull
  public final android.widget.RelativeLayout layoutOrganization;

  @NonNull
  public final android.widget.RelativeLayout layoutRightConnection;

  @NonNull
  public final android.widget.RelativeLayout layoutRightGenealogy;

  @NonNull
  public final android.widget.RelativeLayout layoutRightHome;

  @NonNull
  public final android.widget.RelativeLayout layoutRightOrganization;

  @NonNull
  public final TextView tvDetailConnection;

  @NonNull
  public final TextView tvDetailGenealogy;

  @NonNull
  public final TextView tvDetailHome;

  @NonNull
  public final TextView tvDetailOrganization;

  @NonNull
  public final TextView tvNickLeft;

  @NonNull
  public final TextView tvNickRight;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvTitleConnection;

  @NonNull
  public final TextView tvTitleGenealogy;

  @NonNull
  public final TextView tvTitleHome;

  @NonNull
  public final TextView tvTitleOrganization;

  /**
   * Receives every view already found by the subclass, in a fixed parameter order that the
   * subclass's casts must match; localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected RelationShipNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView etConnection
      , ImageView etGenealogy
      , ImageView etHome
      , ImageView etOrganization
      , com.misaren.baselibrary.view.CustomToolbar generalHead
      , ImageView ivArrowConnection
      , ImageView ivArrowGenealogy
      , ImageView ivArrowHome
      , ImageView ivArrowOrganization
      , ImageView ivHeadLeft
      , ImageView ivHeadRight
      , ImageView ivRadarLine
      , android.widget.RelativeLayout layoutConnection
      , android.widget.RelativeLayout layoutGenealogy
      , android.widget.RelativeLayout layoutHome
      , android.widget.LinearLayout layoutLeftConnection
      , android.widget.LinearLayout layoutLeftGenealogy
      , android.widget.LinearLayout layoutLeftHome
      , android.widget.LinearLayout layoutLeftOrganization
      , android.widget.RelativeLayout layoutOrganization
      , android.widget.RelativeLayout layoutRightConnection
      , android.widget.RelativeLayout layoutRightGenealogy
      , android.widget.RelativeLayout layoutRightHome
      , android.widget.RelativeLayout layoutRightOrganization
      , TextView tvDetailConnection
      , TextView tvDetailGenealogy
      , TextView tvDetailHome
      , TextView tvDetailOrganization
      , TextView tvNickLeft
      , TextView tvNickRight
      , TextView tvNums
      , TextView tvTitleConnection
      , TextView tvTitleGenealogy
      , TextView tvTitleHome
      , TextView tvTitleOrganization
  ) {
    // The base constructor must run first; only after it are the final fields assigned, each
    // exactly once, so none can change after construction.
    super(bindingComponent, root, localFieldCount);
    this.etConnection = etConnection;
    this.etGenealogy = etGenealogy;
    this.etHome = etHome;
    this.etOrganization = etOrganization;
    this.generalHead = generalHead;
    this.ivArrowConnection = ivArrowConnection;
    this.ivArrowGenealogy = ivArrowGenealogy;
    this.ivArrowHome = ivArrowHome;
    this.ivArrowOrganization = ivArrowOrganization;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivRadarLine = ivRadarLine;
    this.layoutConnection = layoutConnection;
    this.layoutGenealogy = layoutGenealogy;
    this.layoutHome = layoutHome;
    this.layoutLeftConnection = layoutLeftConnection;
    this.layoutLeftGenealogy = layoutLeftGenealogy;
    this.layoutLeftHome = layoutLeftHome;
    this.layoutLeftOrganization = layoutLeftOrganization;
    this.layoutOrganization = layoutOrganization;
    this.layoutRightConnection = layoutRightConnection;
    this.layoutRightGenealogy = layoutRightGenealogy;
    this.layoutRightHome = layoutRightHome;
    this.layoutRightOrganization = layoutRightOrganization;
    this.tvDetailConnection = tvDetailConnection;
    this.tvDetailGenealogy = tvDetailGenealogy;
    this.tvDetailHome = tvDetailHome;
    this.tvDetailOrganization = tvDetailOrganization;
    this.tvNickLeft = tvNickLeft;
    this.tvNickRight = tvNickRight;
    this.tvNums = tvNums;
    this.tvTitleConnection = tvTitleConnection;
    this.tvTitleGenealogy = tvTitleGenealogy;
    this.tvTitleHome = tvTitleHome;
    this.tvTitleOrganization = tvTitleOrganization;
  }

  /**
   * Shortcut that supplies the default component, so the three-argument and four-argument calls
   * share one path.
   */
  @NonNull
  public static RelationShipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
   * root still supplies layout parameters. The returned binding wraps the layout's root view.
   */
  @NonNull
  public static RelationShipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relation_ship_new, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a hierarchy
   * itself.
   */
  @NonNull
  public static RelationShipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented form with a null parent and no attachment.
   */
  @NonNull
  public static RelationShipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, com.misaren.baoku.R.layout.activity_relation_ship_new, null, false, bindingComponent);
  }

  /**
   * Builds a binding over a view already inflated from activity_relation_ship_new, using the
   * default component.
   */
  public static RelationShipNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  public static RelationShipNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (RelationShipNewBinding)bind(bindingComponent, view, com.misaren.baoku.R.layout.activity_relation_ship_new);
  }
}

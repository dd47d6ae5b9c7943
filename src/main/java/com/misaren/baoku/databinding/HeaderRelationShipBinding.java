/*
 * Exposes thirty-three views of header_relation_ship as final fields and offers static factories
 * to inflate that layout or attach to an existing view from it. The views fall into a top area
 * with left, center and right heads and a radar line, an ancestor info area, a titled relation
 * area, a no-relation area, two buttons, and further avatars and texts. Those areas are only as
 * grouped as their names suggest. Inflate overloads end in DataBindingUtil.inflate with this
 * layout id. Bind overloads end in ViewDataBinding.bind, and both substitute the default component
 * when none is given.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public abstract class HeaderRelationShipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadCenter;

  @NonNull
  public final TextView tvHisSource;

  @NonNull
  public final TextView tvHisTree;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivRadarLine;

  @NonNull
  public final ImageView ivTitleHead;

  @NonNull
  public final LinearLayout layoutAncesInfo;

  @NonNull
  public final LinearLayout layoutNoRelation;

  @NonNull
  public final LinearLayout layoutRelation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout layoutRelationRoot;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvTextView2;

  @NonNull
  public final TextView tvLevelAncestor;

  @NonNull
  public final TextView tvNickLeft;

  @NonNull
  public final TextView tvNickRight;

  @NonNull
  public final TextView tvSameAncestor;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed as plain View, so only View members are available without a cast. Any view type in the
   * layout satisfies it.
   */
  @NonNull
  public final View vDivider;

  /**
   * Declared as Button, so the view at this id must be a Button or subclass, or the subclass's
   * cast fails at construction.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnShowRelation;

  @NonNull
  public final ImageView ivAncestorAvatar;

  @NonNull
  public final ImageView ivNoRelationAvatar;

  @NonNull
  public final ImageView ivRelationBg;

  @NonNull
  public final ImageView ivSameAncestorHead;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvAncestorName;

  @NonNull
  public final TextView tvAncestorRange;

  @NonNull
  public final TextView tvCommonAncestor;

  @NonNull
  public final TextView tvCommonAncestorProfile;

  @NonNull
  public final TextView tvNoRelationName;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameter order is fixed and differs from slot order. A subclass must pass the thirty-three
   * views in exactly this sequence, or fields receive the wrong views or the casts fail.
   */
  protected HeaderRelationShipBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivHeadCenter, TextView tvHisSource, TextView tvHisTree,
      ImageView ivHeadLeft, ImageView ivHeadRight, ImageView ivRadarLine, ImageView ivTitleHead,
      LinearLayout layoutAncesInfo, LinearLayout layoutNoRelation, LinearLayout layoutRelation,
      TextView tvName, RelativeLayout layoutRelationRoot, RelativeLayout layoutTop,
      TextView tvTextView2, TextView tvLevelAncestor, TextView tvNickLeft, TextView tvNickRight,
      TextView tvSameAncestor, TextView tvTitleName, View vDivider, Button btnAction,
      Button btnShowRelation, ImageView ivAncestorAvatar, ImageView ivNoRelationAvatar,
      ImageView ivRelationBg, ImageView ivSameAncestorHead, ImageView ivUserAvatar,
      TextView tvAncestorName, TextView tvAncestorRange, TextView tvCommonAncestor,
      TextView tvCommonAncestorProfile, TextView tvNoRelationName, TextView tvUserName) {
    // Every field is assigned exactly once from the matching parameter. Since the fields are
    // final, a binding's views cannot be replaced after construction.
    super(bindingComponent, root, localFieldCount);
    this.ivHeadCenter = ivHeadCenter;
    this.tvHisSource = tvHisSource;
    this.tvHisTree = tvHisTree;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivRadarLine = ivRadarLine;
    this.ivTitleHead = ivTitleHead;
    this.layoutAncesInfo = layoutAncesInfo;
    this.layoutNoRelation = layoutNoRelation;
    this.layoutRelation = layoutRelation;
    this.tvName = tvName;
    this.layoutRelationRoot = layoutRelationRoot;
    this.layoutTop = layoutTop;
    this.tvTextView2 = tvTextView2;
    this.tvLevelAncestor = tvLevelAncestor;
    this.tvNickLeft = tvNickLeft;
    this.tvNickRight = tvNickRight;
    this.tvSameAncestor = tvSameAncestor;
    this.tvTitleName = tvTitleName;
    this.vDivider = vDivider;
    this.btnAction = btnAction;
    this.btnShowRelation = btnShowRelation;
    this.ivAncestorAvatar = ivAncestorAvatar;
    this.ivNoRelationAvatar = ivNoRelationAvatar;
    this.ivRelationBg = ivRelationBg;
    this.ivSameAncestorHead = ivSameAncestorHead;
    this.ivUserAvatar = ivUserAvatar;
    this.tvAncestorName = tvAncestorName;
    this.tvAncestorRange = tvAncestorRange;
    this.tvCommonAncestor = tvCommonAncestor;
    this.tvCommonAncestorProfile = tvCommonAncestorProfile;
    this.tvNoRelationName = tvNoRelationName;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static HeaderRelationShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component. A non-null root with attachToRoot false
    // still yields layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderRelationShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The return type drives the type inferred for DataBindingUtil.inflate, which is why no cast
    // appears.
    return DataBindingUtil.inflate(inflater, R.layout.header_relation_ship, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeaderRelationShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parentless overload, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderRelationShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the XML root's layout params are not applied until the view is added
    // somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.header_relation_ship, null, false, bindingComponent);
  }

  public static HeaderRelationShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderRelationShipBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of a header_relation_ship hierarchy.
    return (HeaderRelationShipBinding)bind(bindingComponent, view, R.layout.header_relation_ship);
  }
}

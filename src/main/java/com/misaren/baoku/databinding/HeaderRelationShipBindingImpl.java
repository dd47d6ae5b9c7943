/*
 * Builds the header_relation_ship binding by mapping view ids to slots with mapBindings, then
 * casting each slot to the type the superclass parameter expects. The root sits in slot 0 and is
 * kept in a private FrameLayout field. The abstract class exposes no root field, so the binding
 * keeps it here. After the views are handed over, the constructor clears the root's tag, stores
 * the binding on the root and marks it dirty. Without variables or observed fields, each rebind
 * only clears that flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class HeaderRelationShipBindingImpl extends HeaderRelationShipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Thirty-three ids use slots 1 to 33. Slot 0 of the mapBindings array is the root.
    viewIdMap.put(R.id.rlRelation, 1);
    viewIdMap.put(R.id.rl_top, 2);
    viewIdMap.put(R.id.iv_radar_line, 3);
    viewIdMap.put(R.id.iv_head_left, 4);
    viewIdMap.put(R.id.iv_head_right, 5);
    viewIdMap.put(R.id.tv_nick_left, 6);
    viewIdMap.put(R.id.tv_nick_right, 7);
    viewIdMap.put(R.id.ll_ances_info, 8);
    viewIdMap.put(R.id.tv_same_ancestor, 9);
    viewIdMap.put(R.id.tv_level_ancestor, 10);
    viewIdMap.put(R.id.v_divider, 11);
    viewIdMap.put(R.id.ll_relation, 12);
    viewIdMap.put(R.id.tv_title_name, 13);
    viewIdMap.put(R.id.iv_titie_head, 14);
    viewIdMap.put(R.id.textView2, 15);
    viewIdMap.put(R.id.llNorelation, 16);
    viewIdMap.put(R.id.head, 17);
    viewIdMap.put(R.id.name, 18);
    viewIdMap.put(R.id.hisTree, 19);
    viewIdMap.put(R.id.hisSource, 20);
    viewIdMap.put(R.id.btn_action, 21);
    viewIdMap.put(R.id.btn_show_relation, 22);
    viewIdMap.put(R.id.iv_ancestor_avatar, 23);
    viewIdMap.put(R.id.iv_no_relation_avatar, 24);
    viewIdMap.put(R.id.iv_relation_bg, 25);
    viewIdMap.put(R.id.iv_same_ancestor_head, 26);
    viewIdMap.put(R.id.iv_user_avatar, 27);
    viewIdMap.put(R.id.tv_ancestor_name, 28);
    viewIdMap.put(R.id.tv_ancestor_range, 29);
    viewIdMap.put(R.id.tv_common_ancestor, 30);
    viewIdMap.put(R.id.tv_common_ancestor_profile, 31);
    viewIdMap.put(R.id.tv_no_relation_name, 32);
    viewIdMap.put(R.id.tv_user_name, 33);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public HeaderRelationShipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 slots: the root plus thirty-three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includes, viewIdMap));
  }

  private HeaderRelationShipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parameter types. Slot 11, R.id.v_divider, is cast only to View, while slots
    // 21 and 22 must hold Buttons. A type mismatch in the layout throws ClassCastException here.
    super(bindingComponent, root, 0
            , (ImageView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (View) bindings[11]
            , (Button) bindings[21]
            , (Button) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            );
    // This cast requires the layout's top-level view to be a FrameLayout.
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the marker tag that mapping read before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate any pending expressions
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending. requestRebind after the lock schedules executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, because the field starts at -1, and true again after each
      // invalidateAll, until executeBindings zeroes it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read and reset happen under one lock, so an invalidateAll that runs later re-marks the
      // binding.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields means there is never an observed change to handle.
    switch (localFieldId) {
    }
    return false;
  }
}

/*
 * Builds the header_find_relation binding by mapping twenty view ids to slots 1 to 20 of a 21-slot
 * array, with the root in slot 0. The public constructor runs mapBindings. The private constructor
 * casts each slot and hands the views to the superclass in its parameter order. It keeps the root
 * in a private LinearLayout field, because the abstract class exposes no root field. It then
 * clears the root's tag, stores the binding on the root and marks it dirty. No variables or
 * observed fields exist, so a rebind only clears the dirty flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class HeaderFindRelationBindingImpl extends HeaderFindRelationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_head_left, 1);
    viewIdMap.put(R.id.iv_head_right, 2);
    viewIdMap.put(R.id.iv_radar_line, 3);
    viewIdMap.put(R.id.tv_nick_left, 4);
    viewIdMap.put(R.id.tv_nick_right, 5);
    viewIdMap.put(R.id.tvNums, 6);
    viewIdMap.put(R.id.layout_genealogy, 7);
    viewIdMap.put(R.id.layout_left_genealogy, 8);
    viewIdMap.put(R.id.iv_genealogy, 9);
    viewIdMap.put(R.id.layout_right_genealogy, 10);
    viewIdMap.put(R.id.iv_arrow_genealogy, 11);
    viewIdMap.put(R.id.tv_title_genealogy, 12);
    viewIdMap.put(R.id.tv_detail_genealogy, 13);
    viewIdMap.put(R.id.layout_home, 14);
    viewIdMap.put(R.id.layout_left_home, 15);
    viewIdMap.put(R.id.iv_home, 16);
    viewIdMap.put(R.id.layout_right_home, 17);
    viewIdMap.put(R.id.iv_arrow_home, 18);
    viewIdMap.put(R.id.tv_title_home, 19);
    viewIdMap.put(R.id.tv_detail_home, 20);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public HeaderFindRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the root slot plus twenty ids. A slot index at or above this count would not fit the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIdMap));
  }

  private HeaderFindRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ. Slot 11 goes first as ivArrowGenealogy, and slot 1
    // goes fourth as ivHeadLeft.
    super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[18]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            );
    // Slot 0 is the root, so this cast requires the layout's top-level view to be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout marker tag that mapping read, so the root's tag no longer holds it before
    // setRootTag attaches this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate any pending expressions
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, and 1 is the only bit set here. The call after the
        // lock schedules executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Starts true because the field begins at -1, and stays true until executeBindings zeroes
      // it.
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
      // Reading and zeroing under the same monitor keeps an invalidateAll that runs afterward from
      // being lost.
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
    // With zero local fields there is nothing to observe, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }
}

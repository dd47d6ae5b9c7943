/*
 * Concrete binding for item_dialog_care_site_menu. Its root is a RelativeLayout rather than a
 * ConstraintLayout, and it shares child ids with the menu head item. One mapBindings pass fills
 * the slot array, and the children go to the parent constructor while the root stays here. With no
 * variables or observed fields, the dirty flag only tracks whether a rebind was requested.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class CareSiteMenuItemBindingImpl extends CareSiteMenuItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // iv_menu maps to slot 1 and tv_name_menu maps to slot 2. Slot 0 stays free for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_menu, 1);
    sViewsWithIds.put(R.id.tv_name_menu, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout relativeLayout;

  public CareSiteMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the icon and the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CareSiteMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tag on the root after lookup. setRootTag then records this binding on
    // root.
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 means a rebind is pending until executeBindings sets the flag back to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variableId is reported as handled, and nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}

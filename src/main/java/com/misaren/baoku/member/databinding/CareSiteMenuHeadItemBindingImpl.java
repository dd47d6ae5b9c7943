/*
 * Concrete binding for item_dialog_care_site_menu_head. A single mapBindings pass finds the
 * ConstraintLayout root and the two child views, passes the children up to the parent class and
 * keeps the root here. The layout defines no variables or observed fields, so invalidateAll only
 * sets a flag and executeBindings only clears it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class CareSiteMenuHeadItemBindingImpl extends CareSiteMenuHeadItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // iv_menu fills slot 1 and tv_name_menu fills slot 2. Slot 0 belongs to the root, which is
    // found by tag, not by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_menu, 1);
    sViewsWithIds.put(R.id.tv_name_menu, 2);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout constraintLayout;

  public CareSiteMenuHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 3 covers the root plus the two ids above. Each slot maps to one constructor
    // argument below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CareSiteMenuHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // Removes the root's binding tag once it has been consumed. setRootTag then stores this
    // binding on root for later lookup.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 makes hasPendingBindings true, and requestRebind schedules
        // executeBindings, which clears it.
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
      // Accepts every variableId without storing anything.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}

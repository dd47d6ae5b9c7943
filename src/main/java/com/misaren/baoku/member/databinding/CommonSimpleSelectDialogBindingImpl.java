/*
 * Concrete binding for item_dialog_common_simple_select. A mapBindings pass finds the LinearLayout
 * root and one text view. The text view goes to the parent as title, and the root stays here. The
 * layout has no variables or observed fields, so invalidateAll and executeBindings only set and
 * clear the dirty flag.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class CommonSimpleSelectDialogBindingImpl extends CommonSimpleSelectDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only tv_name_menu is mapped, to slot 1. Slot 0 is the root.
    sViewsWithIds.put(R.id.tv_name_menu, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout linearLayout;

  public CommonSimpleSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CommonSimpleSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.linearLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's binding tag after lookup. setRootTag then stores this binding on root.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks a pending rebind, and hasPendingBindings reports it until
        // executeBindings resets the flag.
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
      // Accepts every variableId and keeps no value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}

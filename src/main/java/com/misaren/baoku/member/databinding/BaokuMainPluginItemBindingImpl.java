/*
 * Concrete binding for item_baoku_main_plugin. It finds the root ConstraintLayout and its two
 * children in one tree walk, passes the children to the abstract parent and keeps the root itself.
 * The layout has no variables or observed fields. As a result, the dirty-flag cycle only records
 * that a rebind was requested, and executeBindings clears the flag without writing to any view.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class BaokuMainPluginItemBindingImpl extends BaokuMainPluginItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root, so
    // iv_pic takes 1 and tv_name takes 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_pic, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout constraintLayout;

  public BaokuMainPluginItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns 3 slots: the root in slot 0, then the views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BaokuMainPluginItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the binding tag on the root layout after lookup. setRootTag then stores this binding
    // on root so that a later bind call on that view can find it.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks a pending rebind. hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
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
      // Reports every variableId as handled and stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}

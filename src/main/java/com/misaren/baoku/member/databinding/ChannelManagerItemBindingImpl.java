/*
 * Concrete binding for item_channel_manager_list. A single mapBindings pass finds the
 * ConstraintLayout root and two text views. The views are passed in slot order to the parent
 * constructor as name and count, and the root stays here. With no variables or observed fields,
 * invalidateAll only sets a flag that executeBindings clears.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class ChannelManagerItemBindingImpl extends ChannelManagerItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // tvName fills slot 1, which becomes name. tvSum fills slot 2, which becomes count. Slot 0 is
    // kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvSum, 2);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout constraintLayout;

  public ChannelManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, then the views for tvName and tvSum.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChannelManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root's binding tag after lookup. setRootTag then stores this binding on root.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 flags a pending rebind, and hasPendingBindings stays true until
        // executeBindings resets it.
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
      // Every variableId is reported as handled, and no value is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}

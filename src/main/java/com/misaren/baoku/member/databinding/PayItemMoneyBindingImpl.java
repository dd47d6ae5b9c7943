/*
 * Concrete binding for pay_item_money, where the root of the layout is the TextView itself.
 * mapBindings returns a one-slot array holding that root, the constructor passes it up as tvMoney,
 * and a rebind is scheduled. With no variables or observed fields, rebinding only clears a dirty
 * flag.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class PayItemMoneyBindingImpl extends PayItemMoneyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view needs an id lookup: the single view is the root, found by its tag
   * in slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit is set at first so the binding reads as pending; the constructor's invalidateAll
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public PayItemMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 is just the root slot, since there is no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PayItemMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // tvMoney is the root, so this clears the root's lookup tag before setRootTag attaches the
    // binding to it.
    this.tvMoney.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero value means a rebind is pending; requestRebind schedules executeBindings,
        // which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are read and zeroed under the lock so that a concurrent invalidateAll
        // survives.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, but nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every notice returns false and causes no rebind.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}

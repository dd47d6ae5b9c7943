/*
 * Concrete binding for pay_item_other_tipping. One mapBindings pass collects the root CardView and
 * three views that have ids. The private constructor hands those views to the parent's fields and
 * schedules a rebind. The layout has no variables or observed fields, so the rebind cycle only
 * sets, tests and clears a dirty flag.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public class PayItemOtherTippingBindingImpl extends PayItemOtherTippingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbers are slots in the mapBindings array; slot 0 is the root, giving the count of 4 used
    // below.
    sViewsWithIds.put(R.id.et_money, 1);
    sViewsWithIds.put(R.id.tip, 2);
    sViewsWithIds.put(R.id.tv_pay, 3);
  }

  // views
  @NonNull
  private final CardView rootLayout;

  /**
   * All bits start set, so the binding is pending before the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;
  public PayItemOtherTippingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PayItemOtherTippingBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // et_money (1), tip (2) and tv_pay (3) are cast in that order to etMoney, tip and tvPay. The
    // slots here must match the table above.
    super(bindingComponent, root_, 0
        , (EditText) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (CardView) bindings[0];
    // Drops the root's plain lookup tag. setRootTag then stores this binding on root so that a
    // later bind call can reuse it.
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Non-zero marks a pending rebind; requestRebind schedules executeBindings, which resets
        // it.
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
        // Reading and clearing under one lock keeps a racing invalidateAll from being lost. No
        // bound expressions remain to apply.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Claims every variable id without keeping any value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change notices return false and no rebind is scheduled.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}

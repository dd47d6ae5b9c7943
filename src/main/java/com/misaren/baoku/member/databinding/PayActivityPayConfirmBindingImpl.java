/*
 * Concrete binding for pay_activity_pay_confirm. A single mapBindings pass over the tree collects
 * the root LinearLayout and six views that have ids into an array. The private constructor casts
 * the array slots into the parent's fields and then schedules a rebind. No variables or observed
 * fields exist, so the rebind cycle only sets, tests and clears a dirty flag and writes nothing to
 * the views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class PayActivityPayConfirmBindingImpl extends PayActivityPayConfirmBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbers are slots in the mapBindings array. Slot 0 is the root, so the 7 passed below is 1
    // root plus 6 ids.
    sViewsWithIds.put(R.id.generalHead, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_tipping2, 3);
    sViewsWithIds.put(R.id.tv_tipping, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.tv_pay, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set at first so the binding reads as pending before the constructor's
   * invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public PayActivityPayConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PayActivityPayConfirmBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot mapping: generalHead (1) becomes toolbar, tv_name (2) becomes tvName, tv_tipping2 (3)
    // becomes tvTipping2, tv_tipping (4) becomes tvTipping, recycler_view (5) becomes recyclerView
    // and tv_pay (6) becomes tvPay. Argument order follows the parent constructor, not slot order.
    super(bindingComponent, root_, 0
        , (CustomToolbar) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's plain tag used during lookup. setRootTag then records this binding on root
    // so that rebinding the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero value marks a pending rebind; requestRebind schedules executeBindings, which
        // clears the flag.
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
        // The flags are read and zeroed under one lock so that an invalidateAll racing with this
        // call is not dropped. Nothing else follows because the layout has no bound expressions.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set, yet nothing is kept.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so any change notice returns false and causes no rebind.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}

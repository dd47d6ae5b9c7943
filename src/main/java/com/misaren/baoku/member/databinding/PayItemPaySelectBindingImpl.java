/*
 * Concrete binding for pay_item_pay_select. mapBindings walks the inflated tree once and returns
 * the root LinearLayout and four views that have ids. The constructor casts those slots into the
 * parent's fields and schedules a rebind. Since there are no variables or observed fields,
 * rebinding only moves a dirty flag and changes no view.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public class PayItemPaySelectBindingImpl extends PayItemPaySelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbers are array slots from mapBindings; slot 0 is the root, so the count below is 5, one
    // root plus four ids.
    sViewsWithIds.put(R.id.iv_pic, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.iv_arrow, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Every bit is set initially so the binding reads as pending until the constructor's
   * invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;
  public PayItemPaySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PayItemPaySelectBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot mapping: iv_arrow (4) becomes ivArrow, iv_pic (1) becomes ivPic, tv_name (2) becomes
    // tvName and tv_tip (3) becomes tvTip. Argument order follows the parent constructor, not slot
    // order.
    super(bindingComponent, root_, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's plain lookup tag. setRootTag then records this binding on root so a repeat
    // bind on it can find it.
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero value means a rebind is owed; requestRebind schedules executeBindings, which
        // zeroes it.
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
        // The flags are copied and cleared under the lock so that a concurrent invalidateAll is
        // not lost. Nothing is bound afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, yet none is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so any change notice returns false and triggers no rebind.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}

/*
 * Concrete binding for pay_dialog_plus_transfer_password. mapBindings walks the inflated tree once
 * and returns the root FrameLayout plus five views that have ids. The private constructor casts
 * those slots into the parent's fields and starts a rebind. With no variables or observed fields,
 * the rebind cycle only sets, tests and clears a dirty flag and leaves the views untouched.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.member.R;

public class PayDialogPlusTransferPasswordBindingImpl extends PayDialogPlusTransferPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbers are slots in the mapBindings array, with slot 0 reserved for the root. The count of
    // 6 passed below is 1 root plus these 5 ids.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_remark, 3);
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.gpv_password, 5);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * All bits set initially, so the binding is pending until the first executeBindings;
   * invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public PayDialogPlusTransferPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PayDialogPlusTransferPasswordBindingImpl(DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // Slot mapping: gpv_password (5) becomes gridPassword, iv_close (2) becomes ivClose, rl_title
    // (1) becomes rlTitle, tv_money (4) becomes tvMoney and tv_remark (3) becomes tvRemark. The
    // table and these casts must change together.
    super(bindingComponent, root_, 0
        , (GridPasswordView) bindings[5]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Removes the root's plain tag used for lookup. setRootTag then attaches this binding to root
    // for later reuse by bind.
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Non-zero means a rebind is owed; requestRebind schedules executeBindings to clear it.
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
        // Copying and zeroing inside the lock keeps a concurrent invalidateAll from being lost.
        // There are no expressions to evaluate after that.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so change notices are refused and no rebind follows.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}

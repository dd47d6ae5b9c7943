/*
 * Concrete binding for the bonus creation layout, which has no includes and no variables. The
 * public constructor has mapBindings walk the view tree into an eight-slot array using the id
 * table. The private constructor then casts each slot into the parent's view fields. Its
 * dirty-flag long, guarded by synchronized(this), tracks only a single invalidate-all bit, and
 * executeBindings just clears it because no expressions are bound.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class CreateBonusBindingImpl extends CreateBonusBinding  {

  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // Slot 0 is the root layout and the ids map to slots 1 through 7, which is why mapBindings is
    // asked for 8 slots.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.generalHead, 1);
    viewsWithIds.put(R.id.rlMoney, 2);
    viewsWithIds.put(R.id.tvTip, 3);
    viewsWithIds.put(R.id.etBonusValue, 4);
    viewsWithIds.put(R.id.etComment, 5);
    viewsWithIds.put(R.id.tvTotal, 6);
    viewsWithIds.put(R.id.btnSubmit, 7);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public CreateBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  private CreateBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means nothing observable is watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (CustomToolbar) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first binding pass.
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 (0x1) is the only flag; requestRebind then schedules executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns {@code true} if any bindings have been invalidated.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the lock; with no expressions there is nothing else to
      // run.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}

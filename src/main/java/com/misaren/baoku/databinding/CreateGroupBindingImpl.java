/*
 * Concrete binding for the group creation layout, with no includes and no variables. mapBindings
 * fills a four-slot array from the id table, and the private constructor casts the slots into the
 * parent's fields. A synchronized dirty-flag long tracks a single invalidate-all bit, which
 * executeBindings clears without evaluating anything.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class CreateGroupBindingImpl extends CreateGroupBinding  {

  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // Slot 0 is the root and the ids take slots 1 to 3, hence the 4 slots requested from
    // mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.generalHead, 1);
    viewsWithIds.put(R.id.group_logo_iv, 2);
    viewsWithIds.put(R.id.TextViewName, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public CreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private CreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The name field reads slot 3, which is mapped from R.id.TextViewName.
    super(bindingComponent, root, 0
        , (EditText) bindings[3]
        , (CustomToolbar) bindings[1]
        , (ImageView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit 0x1 and schedules a binding pass.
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
      dirtyFlags = this.dirtyFlags;
      // Takes and zeroes the flags under the lock; there is nothing else to bind.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}

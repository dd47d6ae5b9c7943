/*
 * Builds the header_user_add binding by mapping two ids to slots 1 and 2 of a three-slot array,
 * with the LinearLayout root in slot 0 kept in a private field. The constructor casts the slots,
 * clears the root's tag, stores the binding on the root and marks it dirty, which schedules a
 * rebind. The layout has no variables or observed fields, so executeBindings only resets the dirty
 * flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class HeaderUserAddBindingImpl extends HeaderUserAddBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_head, 1);
    viewIdMap.put(R.id.tv_nick, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public HeaderUserAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots hold the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private HeaderUserAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
    // This cast requires the layout's top-level view to be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate any pending expressions
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flag under the binding's own lock, then schedules executeBindings.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending from construction, because the field starts at -1, until the first
      // executeBindings pass zeroes it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing under the same monitor as invalidateAll keeps a later invalidation from being
      // lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }
}

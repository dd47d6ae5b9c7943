/*
 * Concrete binding for the find-relation layout, which has a linear root with a toolbar above a
 * list. mapBindings walks the inflated tree into a three-slot array keyed by the ids generalHead
 * and recycler_view. The private constructor passes those views up to FindRelationBinding and then
 * requests a rebind. With no variables, each rebind only clears the dirty flag that invalidateAll
 * set.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class FindRelationListBinding extends FindRelationBinding {
  /**
   * The initial value -1L has every bit set, so hasPendingBindings is true until executeBindings
   * first resets it.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Slot 0 is reserved for the root layout, so the ids here start at 1.
    sViewsWithIds.put(R.id.generalHead, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  public FindRelationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is one root slot plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FindRelationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the toolbar and slot 2 the list, matching the superclass parameter order.
    super(bindingComponent, root, 0
        , (CustomToolbar) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapping tag from the root layout, then stores this binding on the root view for
    // later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 flags a full rebind and is written under the same lock that executeBindings
        // uses to read and clear it.
        mDirtyFlags = 1;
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
        // Taking and zeroing the flags together means an invalidateAll during the pass is kept for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever reported as handled.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id without storing the value.
    return true;
  }
}

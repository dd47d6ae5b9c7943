/*
 * Concrete binding for activity_relative_explore. mapBindings fills three slots: the root at 0,
 * the toolbar at 1 and the frame layout at 2. The constructor passes slots 2 and 1 to the parent
 * in that order. Dirty tracking holds one bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class RelativeExploreBindingImpl extends RelativeExploreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts bindIncludes;
  @Nullable
  private static final android.util.SparseIntArray bindViewIds;

  static {
    bindIncludes = null;
    bindViewIds = new android.util.SparseIntArray();
    // Slot numbers pair with the constructor casts: generalHead at slot 1 becomes generalHead, and
    // frame_layout at slot 2 becomes frameLayout.
    bindViewIds.put(R.id.generalHead, 1);
    bindViewIds.put(R.id.frame_layout, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * All bits are set at first; invalidateAll in the constructor reduces this to 0x1.
   */
  private long dirtyFlags = -1;

  public RelativeExploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, bindIncludes, bindViewIds));
  }

  private RelativeExploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
    );
    // The root is cast to LinearLayout, which must match the layout's root element.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero flags mean a rebind is still owed.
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
    // No observed fields, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and the reset happen together under the lock.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

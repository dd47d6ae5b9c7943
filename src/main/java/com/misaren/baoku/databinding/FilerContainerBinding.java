/*
 * Concrete binding for the filer layout, which has a relative root holding a toolbar and a frame
 * container. mapBindings fills a three-slot array using ids generalHead and container. The private
 * constructor forwards those views to FilerRelativeBinding and then schedules a rebind. The
 * binding holds no variables, so its only state is the dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class FilerContainerBinding extends FilerRelativeBinding {
  /**
   * With all bits set initially, hasPendingBindings is true from construction until the first
   * executeBindings sets the flag to 0.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // Slot 1 goes to the toolbar and slot 2 to the frame, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.generalHead, 1);
    sViewsWithIds.put(R.id.container, 2);
  }

  public FilerContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FilerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes container first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (CustomToolbar) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the root's mapping tag, then stores this binding on root so a later bind call finds
    // it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Copies and resets the flags in one locked step, so a concurrent invalidateAll is seen by the
    // next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so the method always returns false.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

}

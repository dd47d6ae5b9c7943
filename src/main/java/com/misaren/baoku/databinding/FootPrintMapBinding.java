/*
 * Concrete binding for the footprint layout, which has a linear root holding a toolbar and a map.
 * mapBindings fills a three-slot array from the ids generalHead and map. The private constructor
 * hands those views to FootPrintBinding and then schedules the first rebind. No variables exist,
 * so rebinding only moves the dirty flag from set to clear.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class FootPrintMapBinding extends FootPrintBinding {
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * sets it to 0.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Slot 1 goes to the toolbar and slot 2 to the map, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.generalHead, 1);
    sViewsWithIds.put(R.id.map, 2);
  }

  public FootPrintMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root and the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FootPrintMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomToolbar) bindings[1]
        , (MapView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the root's mapping tag, then records this binding on the root so a later bind reuses
    // it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 under the lock keeps this write ordered against the read-and-clear in
        // executeBindings.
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
        // Copying and clearing together means an invalidateAll arriving during the pass is not
        // dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every notification returns false.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id while keeping nothing.
    return true;
  }

}

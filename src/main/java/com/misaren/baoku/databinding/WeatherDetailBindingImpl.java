/*
 * Concrete binding for activity_weather_detail with no variables or expressions. It maps five
 * slots from the root CoordinatorLayout down and casts them into the fields of
 * WeatherDetailBinding. It keeps the single-bit dirty cycle of the base class without touching any
 * view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class WeatherDetailBindingImpl extends WeatherDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.generalHead, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1;

  public WeatherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0 plus slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WeatherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields; appbar comes from slot 2 and collapsingToolbar from slot 1, so argument
    // order differs from slot order.
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[2]
        , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
        , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        );
    // Clears the tag by which slot 1 was found, as the root's tag is cleared next.
    this.collapsingToolbar.setTag(null);
    this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; requestRebind schedules executeBindings.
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
        // Reads and clears the flags under the lock; with nothing to apply, the copy is not used.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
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
    // With zero observed fields no change is reported, so this never requests a rebind.
    return false;
  }
}

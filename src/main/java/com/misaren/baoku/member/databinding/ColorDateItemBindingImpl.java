/*
 * Concrete binding that fills ItemStoryTimeLineBinding from a layout with a RelativeLayout root
 * and three child views: iv_color, tvYear and tvMonth. Unlike the other implementations, it keeps
 * no root field of its own. The root in slot 0 goes to the super constructor along with the
 * children. The layout has no variables or observed fields, so the dirty flag only tracks whether
 * a rebind is pending.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class ColorDateItemBindingImpl extends ItemStoryTimeLineBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 come from these ids: iv_color is 1, tvYear is 2 and tvMonth is 3. Slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_color, 1);
    sViewsWithIds.put(R.id.tvYear, 2);
    sViewsWithIds.put(R.id.tvMonth, 3);
  }

  public ColorDateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ColorDateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the super constructor's order, not the slot order. Slot 3 (tvMonth) is
    // passed before slot 2 (tvYear), so swapping them would exchange the two text views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // rootLayout is an inherited field. Its binding tag is cleared after lookup, and setRootTag
    // then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks a pending rebind until executeBindings clears it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private long mDirtyFlags = -1L;
}

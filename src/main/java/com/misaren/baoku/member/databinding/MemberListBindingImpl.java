/*
 * Concrete binding for member_list. One pass over the inflated tree finds the root FrameLayout and
 * the three views that have ids, hands them to the parent constructor, and then starts the usual
 * rebind cycle. The layout declares no variables or observed fields. So invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag, and a rebind
 * writes nothing to the views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.misaren.baoku.member.R;
import com.misaren.baselibrary.view.EmptyView;

public class MemberListBindingImpl extends MemberListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the view's slot in the array that mapBindings returns. Slot 0 is the root, so
    // ids start at 1, and the count of 4 passed below is 1 root plus 3 ids.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.empty, 3);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts with every bit set so the binding already counts as pending; the constructor's
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public MemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MemberListBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slots are read by number, not by order: swipeRefreshLayout is slot 1, recyclerView slot 2
    // and empty slot 3, as in the table above. Changing one side without the other casts the wrong
    // view.
    super(bindingComponent, root_, 0
        , (EmptyView) bindings[3]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the plain tag that mapBindings used to find the root. setRootTag then attaches this
    // binding to root, so a later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is owed; requestRebind schedules executeBindings,
        // which resets the flags.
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
        // The flags are copied and cleared under the lock so that a concurrent invalidateAll is
        // not lost. With no variables there is nothing to apply afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted but stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change notice is declined and triggers no rebind.
    switch (localFieldId) {
      default: 
        return false;
    }
  }
}

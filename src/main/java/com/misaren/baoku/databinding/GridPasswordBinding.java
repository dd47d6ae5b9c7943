/*
 * Concrete binding for a password-entry screen, with a relative root holding a toolbar, a tip text
 * and a GridPasswordView. mapBindings fills a four-slot array from the ids generalHead,
 * TextViewTip and gpv. The private constructor passes those views to FaceCreateGroupBinding and
 * then schedules the first rebind. The binding has no variables, so rebinding only clears the
 * dirty flag that invalidateAll sets.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class GridPasswordBinding extends FaceCreateGroupBinding {
  /**
   * The initial value has all bits set, so hasPendingBindings is true from construction until
   * executeBindings first resets it.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    // The three ids take slots 1 to 3, and slot 0 is kept for the root.
    sViewsWithIds.put(R.id.generalHead, 1);
    sViewsWithIds.put(R.id.TextViewTip, 2);
    sViewsWithIds.put(R.id.gpv, 3);
  }

  public GridPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is one root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GridPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not argument order: the tip text in slot 2 goes first, then the toolbar in
    // slot 1, then the password grid in slot 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (CustomToolbar) bindings[1]
        , (GridPasswordView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's mapping tag, then stores this binding on root so later bind calls return
    // it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks a full rebind. It is written under the lock that executeBindings reads
        // and clears under.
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
        // Reading and zeroing the flags in one locked step keeps a concurrent invalidateAll for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, and the value is not kept.
    return true;
  }

}

/*
 * Concrete binding for a screen with a linear root that holds a toolbar, a password grid, a list
 * and a submit button. mapBindings fills a five-slot array from the ids generalHead, gpv,
 * recycler_view and btnSubmit. The private constructor forwards those views to
 * FaceCreateGroupSuccessBinding and then schedules a rebind. The binding holds no variables, so
 * its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jungly.gridpasswordview.GridPasswordView;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class PasswordRecyclerBinding extends FaceCreateGroupSuccessBinding {
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings sets
   * it to 0.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // The four ids take slots 1 to 4, and slot 0 is reserved for the root layout.
    sViewsWithIds.put(R.id.generalHead, 1);
    sViewsWithIds.put(R.id.gpv, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.btnSubmit, 4);
  }

  public PasswordRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 covers the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PasswordRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order. The button from slot 4 comes first and
    // becomes submitButton, then the toolbar from slot 1, the grid from slot 2 as passwordView,
    // and the list from slot 3.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (CustomToolbar) bindings[1]
        , (GridPasswordView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the root's mapping tag, then stores this binding on the root view so a later bind
    // finds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 under the lock orders this update against the read-and-clear in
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
        // Copying and clearing together means an invalidateAll that arrives during the pass stays
        // pending for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so the method always returns false.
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

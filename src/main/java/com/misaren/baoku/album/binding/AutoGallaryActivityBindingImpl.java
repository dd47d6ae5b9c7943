/*
 * Concrete binding for ab_activity_auto_gallary. It finds all of the layout's views in one tree
 * pass and hands them to the parent's fields, then tracks a single dirty flag. No variables are
 * bound, so setVariable, onFieldChange and executeBindings have no views to update. The only
 * mutable state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class AutoGallaryActivityBindingImpl extends AutoGallaryActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // the seven ids take slots 1 to 7 and the array has 8 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.misaren.baoku.album.R.id.recycler_view, 1);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.fl_btm, 2);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_num, 3);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.btm_recycler_view, 4);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.line, 5);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.iv_play, 6);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.generalHead, 7);
  }
  @NonNull
  private final android.support.constraint.ConstraintLayout root;

  public AutoGallaryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
      // mapBindings walks the view tree once and fills an 8-slot array. For example, the view with
      // id btm_recycler_view lands in bindings[4] because sViewsWithIds maps that id to 4.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AutoGallaryActivityBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
      // Arguments follow the parent constructor's parameter order, not slot order. Slot 4 comes
      // first as btmRecyclerView and slot 1 comes sixth as recyclerView; swapping the casts would
      // put the wrong view in a field or throw ClassCastException.
      super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root view to this binding object.
        this.root.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags already holds its all-ones initializer. invalidateAll replaces
        // it with 1 and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so scheduling never happens while
        // the monitor is held.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags in one locked step. With no bound expressions, nothing
            // else runs, and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}

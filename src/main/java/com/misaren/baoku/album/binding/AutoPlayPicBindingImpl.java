/*
 * Concrete binding for ab_activity_autoplay_pic. One mapBindings pass finds the root FrameLayout
 * plus three id-bearing views and feeds them to the parent constructor. With no bound variables,
 * the only state is mDirtyFlags, which invalidateAll sets to 1 and executeBindings resets to 0
 * under the instance lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class AutoPlayPicBindingImpl extends AutoPlayPicBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so the ids use slots 1 to 3 and mapBindings is asked for 4 entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.misaren.baoku.album.R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.recycler_view, 2);
    sViewsWithIds.put(com.misaren.baoku.album.R.id.generalHead, 3);
  }
  @NonNull
  private final android.widget.FrameLayout root;

  public AutoPlayPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AutoPlayPicBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
      // Casts follow the parent's parameter order. Slot 3, generalHead, comes first and slot 1,
      // swipeRefreshLayout, comes last.
      super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        // The cast requires the layout's root element to be a FrameLayout.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 so the first frame runs executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the binding's only effect here; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }
}

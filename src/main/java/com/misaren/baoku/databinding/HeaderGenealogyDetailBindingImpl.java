/*
 * Builds the header_genealogy_detail binding by mapping three ids to slots 1 to 3 of a four-slot
 * array, with slot 0 the RelativeLayout root. The root is kept in a private field. The constructor
 * clears the root's tag, stores the binding on the root and marks it dirty, which schedules a
 * rebind. No variables or observed fields exist, so that rebind only clears the flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class HeaderGenealogyDetailBindingImpl extends HeaderGenealogyDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_name, 1);
    viewIdMap.put(R.id.ivHead, 2);
    viewIdMap.put(R.id.tv_info, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  // dirty flag
  private long dirtyFlags = -1L;

  public HeaderGenealogyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  private HeaderGenealogyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order ivHead, tvInfo, tvName, which takes slots 2, 3 and 1.
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
    // This cast requires the layout's top-level view to be a RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidate any pending expressions
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag under the lock and then calling requestRebind makes hasPendingBindings
        // true until executeBindings runs.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The swap to zero happens under the same monitor as invalidateAll, so a later invalidation
      // is never erased.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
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
    // With no local fields, no change is ever handled.
    switch (localFieldId) {
    }
    return false;
  }
}

/*
 * Concrete binding for activity_relationship that also drives the included recycler-view binding.
 * mapBindings fills four slots: the root, the include at slot 1 and two plain views. The
 * constructor hands them to the parent, which stores the included binding in fragment.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also forward to
 * fragment, so the child is invalidated, queried, given the same lifecycle owner and rebound
 * together with this binding.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class RelationshipBindingImpl extends RelationshipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts bindIncludes;
  @Nullable
  private static final android.util.SparseIntArray bindViewIds;

  static {
    // Sized to the four slots. setIncludes(0, ...) says the include sits directly under the view
    // in slot 0, is tagged app_fragment_recycler_view, goes to slot 1 and inflates
    // R.layout.app_fragment_recycler_view.
    bindIncludes = new ViewDataBinding.IncludedLayouts(4);
    bindIncludes.setIncludes(
        0,
        new java.lang.String[]{"app_fragment_recycler_view"},
        new int[]{1},
        new int[]{R.layout.app_fragment_recycler_view});
    bindViewIds = new android.util.SparseIntArray();
    // Slots 2 and 3 follow the include's slot 1; the constructor casts them to the toolbar and the
    // button.
    bindViewIds.put(R.id.generalHead, 2);
    bindViewIds.put(R.id.btn_add_relative, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Bit 0x1 is set when observed local field 0 reports a change; bit 0x2 is the full-invalidation
   * bit.
   */
  private long dirtyFlags = -1;

  public RelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, bindIncludes, bindViewIds));
  }

  private RelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (AppFragmentRecyclerViewBinding) bindings[1]
        , (android.widget.Button) bindings[3]
        , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses bit 0x2 so a full invalidation stays distinct from the 0x1 bit that field-change
      // callbacks set.
      dirtyFlags = 0x2L;
    }
    // The child keeps its own dirty state, so it has to be invalidated separately.
    fragment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this binding too, even when the
    // local flags are clear.
    if (fragment.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner keeps the lifecycle-aware observation of both bindings in step.
    fragment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the only local field; other ids are ignored and return false.
        return onRecyclerChanged((AppFragmentRecyclerViewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onRecyclerChanged(AppFragmentRecyclerViewBinding fragment, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the binding dirty and returns true; other ids leave the flags alone
      // and return false.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Runs the included binding's pending bindings as part of this pass, after the local flags are
    // cleared.
    executeBindingsOn(fragment);
  }
}

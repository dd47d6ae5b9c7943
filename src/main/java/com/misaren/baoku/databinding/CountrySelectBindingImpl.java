/*
 * Concrete binding for the country selection layout; it declares no variables, so its only data
 * work is forwarding to the included recycler-view binding. The public constructor has mapBindings
 * walk the inflated tree and fill a six-slot array. The private constructor then casts those slots
 * into the parent's fields and the two local container views. A long of dirty flags, guarded by
 * synchronized(this), records what needs rebinding: invalidateAll and field changes set bits, and
 * executeBindings clears them before running the included binding's pending work.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public class CountrySelectBindingImpl extends CountrySelectBinding  {

  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new IncludedLayouts(6);
    // The view in slot 1 contains an include; that include's binding is stored in slot 2 and
    // inflated from R.layout.app_fragment_recycler_view.
    includedLayouts.setIncludes(
        1
        , new String[]{"app_fragment_recycler_view"}
        , new int[]{2}
        , new int[]{R.layout.app_fragment_recycler_view});
    viewsWithIds = new SparseIntArray();
    // Maps view ids to the array slots that mapBindings fills; slot 0 is the root, and slots 1 and
    // 2 come from the include setup above.
    viewsWithIds.put(R.id.generalHead, 3);
    viewsWithIds.put(R.id.sidebar, 4);
    viewsWithIds.put(R.id.floating_header, 5);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final FrameLayout contentFrame;

  public CountrySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private CountrySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves local field 0 for observing the included binding, which
    // onFieldChange matches below.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (CustomToolbar) bindings[3]
        , (AppFragmentRecyclerViewBinding) bindings[2]
        , (Sidebar) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Resets the view's tag to null once the view has been mapped into its slot.
    this.rootLayout.setTag(null);
    this.contentFrame = (FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, because it calls recyclerViewLayout.invalidateAll and
    // requestRebind; the all-ones initial flags become 0x2.
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2), which the flag mapping below lists with no expression, and also
        // invalidates the included binding so both rebind on the next pass.
        dirtyFlags = 0x2L;
    }
    recyclerViewLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Returns {@code true} if any bindings have been invalidated.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, so this returns true even when
    // this binding's own flags are 0.
    if (recyclerViewLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Handles a change of an observed field.
   *
   * @return {@code true} if the change invalidated this binding.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
            case 0 :
                // Local field 0 is the included recycler-view binding, per the localFieldCount
                // passed to the parent constructor.
                return onRecyclerViewChanged((AppFragmentRecyclerViewBinding) object, fieldId );
      }
      return false;
  }
    private boolean onRecyclerViewChanged(AppFragmentRecyclerViewBinding Binding, int fieldId) {
  switch (fieldId) {
    case 0:
        {
            synchronized(this) {
                    // Only field id 0 marks bit 0 (0x1) dirty and reports a change; any other
                    // field id returns false and triggers no rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout observes the same lifecycle as this binding.
    recyclerViewLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and zeroes them under the lock, so any invalidation that arrives during
      // this pass sets fresh bits for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Runs the included binding's pending bindings as part of this binding's pass.
    executeBindingsOn(recyclerViewLayout);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recyclerViewLayout
      flag 1 (0x2L): null
    flag mapping end*/
}

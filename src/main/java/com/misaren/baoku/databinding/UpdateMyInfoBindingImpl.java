/*
 * Concrete binding for activity_update_myinfo that captures its views once and has no variables or
 * expressions to update. The public constructor walks the view tree into an 11-slot array. The
 * private constructor casts each slot into the matching field of UpdateMyInfoBinding. The
 * remaining methods keep the dirty-flag cycle of the base class running without changing any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;

public class UpdateMyInfoBindingImpl extends UpdateMyInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.generalHead, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.tvMale, 3);
    sViewsWithIds.put(R.id.tvfemale, 4);
    sViewsWithIds.put(R.id.etName, 5);
    sViewsWithIds.put(R.id.tvBirthdayTip, 6);
    sViewsWithIds.put(R.id.tvBirthdayValue, 7);
    sViewsWithIds.put(R.id.tvLuncherBirthday, 8);
    sViewsWithIds.put(R.id.tvHomeTownTip, 9);
    sViewsWithIds.put(R.id.etHomeTown, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor replaces this with 0x1 through invalidateAll, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1;

  public UpdateMyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 must stay one more than the highest slot in sViewsWithIds, or that view would not fit
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UpdateMyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields (the 0), so onFieldChange has nothing to track; the slots here must line
    // up with the parameter order of the parent constructor, not with slot order.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[5]
        , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag the root carried while it was being mapped; setRootTag then links this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this class uses; requestRebind then schedules executeBindings.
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
        // Reads and clears the flags under the lock, so an invalidateAll from another thread is
        // not lost; with no expressions to apply, the copy is not used.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, and the value is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

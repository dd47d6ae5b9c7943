/*
 * Concrete binding for the family tree layout. A static table maps twelve view ids to array slots,
 * and mapBindings fills a thirteen-entry array from the inflated tree. The private constructor
 * hands those views to FamilyNewTreeBinding in that class's parameter order. No variables or
 * observable fields exist, so the rebind cycle only moves a dirty flag. invalidateAll sets the
 * flag, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.familytree.view.FamilyTreeView;

public class FamilyTreeExtBinding extends FamilyNewTreeBinding {
  /**
   * Starts as -1L, with all 64 bits set, so hasPendingBindings reports true from construction. It
   * stays true until the first executeBindings resets the flag to 0.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root layout, which is why the ids here are numbered from 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final RelativeLayout rootLayout;

  static {
    sViewsWithIds.put(R.id.tree, 1);
    sViewsWithIds.put(R.id.rvShi, 2);
    sViewsWithIds.put(R.id.iv_pu, 3);
    sViewsWithIds.put(R.id.iv_micro_pu, 4);
    sViewsWithIds.put(R.id.iv_tree_me, 5);
    sViewsWithIds.put(R.id.ivTreeLink, 6);
    sViewsWithIds.put(R.id.rlEasyMode, 7);
    sViewsWithIds.put(R.id.tvAddTip, 8);
    sViewsWithIds.put(R.id.rvRelationShip, 9);
    sViewsWithIds.put(R.id.rvContact, 10);
    sViewsWithIds.put(R.id.layoutFamilyFun, 11);
    sViewsWithIds.put(R.id.iv_tree_member, 12);
  }

  public FamilyTreeExtBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is one root slot plus the twelve mapped ids. An id missing from the inflated
    // tree would leave its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FamilyTreeExtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are in superclass parameter order, not slot order. For example, slot 12
    // (iv_tree_member) is the fifth view argument and slot 8 (tvAddTip) is the last.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[2]
        , (FamilyTreeView) bindings[1]
        , (TextView) bindings[8]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that the layout placed on its root for mapping, so it does not stay on the
    // view.
    this.rootLayout.setTag(null);
    // Stores this binding on root, so a later bind or getBinding on the same view finds it instead
    // of remapping.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 marks a full rebind. The lock keeps this write ordered against the
        // read-and-clear in executeBindings.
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
        // Reading and clearing under the same lock means an invalidateAll arriving mid-pass sets
        // the flag again rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notification is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id, and the value is not kept anywhere.
    return true;
  }
}

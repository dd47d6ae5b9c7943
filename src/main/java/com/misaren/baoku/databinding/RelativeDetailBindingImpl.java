/*
 * Concrete binding for activity_relative_detail with no variables and no includes. mapBindings
 * fills a 13-slot array from the id table. The private constructor casts twelve slots into the
 * parent's view fields and keeps slot 0 as the root. The dirty-flag methods track only one bit,
 * which invalidateAll sets and executeBindings clears.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class RelativeDetailBindingImpl extends RelativeDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts bindIncludes;
  @Nullable
  private static final android.util.SparseIntArray bindViewIds;

  static {
    bindIncludes = null;
    bindViewIds = new android.util.SparseIntArray();
    // Slots 1 to 12 in order, and the constructor reads them back by the same numbers. For
    // example, rl_userInfo at slot 2 becomes rlUserInfo, and btn_submit at slot 12 becomes
    // btnSubmit.
    bindViewIds.put(R.id.generalHead, 1);
    bindViewIds.put(R.id.rl_userInfo, 2);
    bindViewIds.put(R.id.sd_userIcon, 3);
    bindViewIds.put(R.id.tv_userID, 4);
    bindViewIds.put(R.id.line1, 5);
    bindViewIds.put(R.id.rl_userVisible, 6);
    bindViewIds.put(R.id.ratingbar, 7);
    bindViewIds.put(R.id.line2, 8);
    bindViewIds.put(R.id.uimv_remark, 9);
    bindViewIds.put(R.id.line3, 10);
    bindViewIds.put(R.id.uimv_usercard, 11);
    bindViewIds.put(R.id.btn_submit, 12);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * All bits start set; the constructor's invalidateAll narrows the value to 0x1.
   */
  private long dirtyFlags = -1;

  public RelativeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at index 0 and the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, bindIncludes, bindViewIds));
  }

  private RelativeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[10]
        , (com.hedgehog.ratingbar.RatingBar) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.misaren.baselibrary.view.UIMenuView) bindings[9]
        , (com.misaren.baselibrary.view.UIMenuView) bindings[11]
    );
    // The root must be a RelativeLayout for this cast to succeed.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding findable from the root view through DataBindingUtil.
    setRootTag(root);
    // Runs after every field is assigned, marking the binding dirty and scheduling a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Defers the actual binding pass to the next frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No value is stored, and every id returns true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the same lock that invalidateAll and hasPendingBindings
    // use.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

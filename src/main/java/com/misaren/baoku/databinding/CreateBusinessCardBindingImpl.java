/*
 * Concrete binding for the business card creation layout, with no includes and no variables. The
 * public constructor has mapBindings walk the view tree into a 28-slot array keyed by the id
 * table. The private constructor then casts those slots into the parent's 27 view fields plus the
 * root layout. The dirty-flag long, guarded by synchronized(this), holds one invalidate-all bit
 * that invalidateAll sets and executeBindings clears; no expressions are evaluated.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.widget.BusCardView;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public class CreateBusinessCardBindingImpl extends CreateBusinessCardBinding  {

  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // The ids take slots 1 through 27 and slot 0 is the root, which gives the 28 entries requested
    // below.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.generalHead, 1);
    viewsWithIds.put(R.id.bus_cardview, 2);
    viewsWithIds.put(R.id.line1, 3);
    viewsWithIds.put(R.id.iv_photo, 4);
    viewsWithIds.put(R.id.line2, 5);
    viewsWithIds.put(R.id.et_name, 6);
    viewsWithIds.put(R.id.et_phone, 7);
    viewsWithIds.put(R.id.tv_verify, 8);
    viewsWithIds.put(R.id.line3, 9);
    viewsWithIds.put(R.id.line4, 10);
    viewsWithIds.put(R.id.line5, 11);
    viewsWithIds.put(R.id.bll_company, 12);
    viewsWithIds.put(R.id.et_company, 13);
    viewsWithIds.put(R.id.bll_post, 14);
    viewsWithIds.put(R.id.et_post, 15);
    viewsWithIds.put(R.id.bll_email, 16);
    viewsWithIds.put(R.id.et_email, 17);
    viewsWithIds.put(R.id.bll_address, 18);
    viewsWithIds.put(R.id.et_address, 19);
    viewsWithIds.put(R.id.bll_landline, 20);
    viewsWithIds.put(R.id.et_landline, 21);
    viewsWithIds.put(R.id.bll_website, 22);
    viewsWithIds.put(R.id.et_website, 23);
    viewsWithIds.put(R.id.bll_module, 24);
    viewsWithIds.put(R.id.tv_module, 25);
    viewsWithIds.put(R.id.tv_delete, 26);
    viewsWithIds.put(R.id.tv_finish, 27);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public CreateBusinessCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds));
  }
  private CreateBusinessCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not in slot order. For
    // example, addressLayout comes first but reads slot 18, which is bll_address in the table
    // above. A wrong slot here gives a ClassCastException when the types differ, or silently the
    // wrong view when they match.
    super(bindingComponent, root, 0
        , (BorderLinearLayout) bindings[18]
        , (BorderLinearLayout) bindings[12]
        , (BorderLinearLayout) bindings[16]
        , (BorderLinearLayout) bindings[20]
        , (BorderLinearLayout) bindings[24]
        , (BorderLinearLayout) bindings[14]
        , (BorderLinearLayout) bindings[22]
        , (BusCardView) bindings[2]
        , (EditText) bindings[19]
        , (EditText) bindings[13]
        , (EditText) bindings[17]
        , (EditText) bindings[21]
        , (EditText) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[15]
        , (EditText) bindings[23]
        , (CustomToolbar) bindings[1]
        , (ImageView) bindings[4]
        , (View) bindings[3]
        , (View) bindings[5]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[25]
        , (TextView) bindings[8]
        );
    // Slot 0 is the root; its tag is cleared after mapping, and then setRootTag links the root
    // view back to this binding.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 (0x1) is the only flag; requestRebind then schedules a binding pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns {@code true} if any bindings have been invalidated.
   */
  @Override
  public boolean hasPendingBindings() {
    // Returns true only while that bit is still set, since there are no included bindings to
    // consult.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, because a localFieldCount of 0 means no observable is registered.
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and zeroes the flags under the lock; nothing is bound afterwards.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}

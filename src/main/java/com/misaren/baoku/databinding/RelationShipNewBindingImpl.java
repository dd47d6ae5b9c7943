/*
 * Concrete binding for activity_relation_ship_new. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree once to fill a 36-slot array, and the private constructor
 * casts the slots into the parent's view fields. There are no data variables or observable fields,
 * so the dirty-flag methods track a single bit that invalidateAll sets and executeBindings clears.
 * Construction ends with a call to invalidateAll, which schedules one rebind pass.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class RelationShipNewBindingImpl extends RelationShipNewBinding {

  /**
   * Null because this layout has no include tags to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts bindIncludes;
  @Nullable
  private static final android.util.SparseIntArray bindViewIds;

  static {
    bindIncludes = null;
    // The key is the view id and the value is the slot in the array that mapBindings returns; slot
    // 0 is kept for the root layout, so the ids use slots 1 through 35.
    bindViewIds = new android.util.SparseIntArray();
    // Slot numbers must match the indices cast in the private constructor. For example,
    // et_connection goes to slot 31, and bindings[31] is passed as the first view argument,
    // etConnection.
    bindViewIds.put(R.id.generalHead, 1);
    bindViewIds.put(R.id.iv_head_left, 2);
    bindViewIds.put(R.id.iv_head_right, 3);
    bindViewIds.put(R.id.iv_radar_line, 4);
    bindViewIds.put(R.id.tv_nick_left, 5);
    bindViewIds.put(R.id.tv_nick_right, 6);
    bindViewIds.put(R.id.tv_nums, 7);
    bindViewIds.put(R.id.layout_genealogy, 8);
    bindViewIds.put(R.id.layout_left_genealogy, 9);
    bindViewIds.put(R.id.et_genealogy, 10);
    bindViewIds.put(R.id.layout_right_genealogy, 11);
    bindViewIds.put(R.id.iv_arrow_genealogy, 12);
    bindViewIds.put(R.id.tv_title_genealogy, 13);
    bindViewIds.put(R.id.tv_detail_genealogy, 14);
    bindViewIds.put(R.id.layout_home, 15);
    bindViewIds.put(R.id.layout_left_home, 16);
    bindViewIds.put(R.id.et_home, 17);
    bindViewIds.put(R.id.layout_right_home, 18);
    bindViewIds.put(R.id.iv_arrow_home, 19);
    bindViewIds.put(R.id.tv_title_home, 20);
    bindViewIds.put(R.id.tv_detail_home, 21);
    bindViewIds.put(R.id.layout_connection, 22);
    bindViewIds.put(R.id.layout_left_organization, 23);
    bindViewIds.put(R.id.et_organization, 24);
    bindViewIds.put(R.id.layout_right_organization, 25);
    bindViewIds.put(R.id.iv_arrow_organization, 26);
    bindViewIds.put(R.id.tv_title_organization, 27);
    bindViewIds.put(R.id.tv_detail_organization, 28);
    bindViewIds.put(R.id.layout_organization, 29);
    bindViewIds.put(R.id.layout_left_connection, 30);
    bindViewIds.put(R.id.et_connection, 31);
    bindViewIds.put(R.id.layout_right_connection, 32);
    bindViewIds.put(R.id.iv_arrow_connection, 33);
    bindViewIds.put(R.id.tv_title_connection, 34);
    bindViewIds.put(R.id.tv_detail_connection, 35);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Bit 0x1 means the whole layout needs a rebind. Starting at -1 marks every bit dirty until the
   * constructor's invalidateAll narrows the value to that one bit.
   */
  private long dirtyFlags = -1;

  public RelationShipNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is the slot count: the root at index 0 plus the 35 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, bindIncludes, bindViewIds));
  }

  private RelationShipNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, so the base class registers no field listeners for this
    // binding.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[24]
        , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[27]
    );
    // Slot 0 holds the root view, which is a LinearLayout here; the cast fails if the layout's
    // root element changes type.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that the layout placed on the root for the view lookup, now that mapping is
    // done.
    this.rootLayout.setTag(null);
    // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding and
    // later bind calls find the existing binding for the same view.
    setRootTag(root);
    // Called last, after every field is set, so the scheduled rebind never sees a half-built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so this write cannot interleave with the read-and-clear in executeBindings or the
    // check in hasPendingBindings.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings for the next frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, and with no child bindings that is the whole answer.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports true for every variable id and value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields whose changes could mark the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and resets the flags in one locked step, so hasPendingBindings returns false
    // afterward.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Locates the 59 views of a layout whose root is a ConstraintLayout and passes them to
 * UserInfoCompareBinding; it has no variables or expressions. The public constructor fills a
 * 60-slot array through mapBindings using the id table. The private constructor casts each slot to
 * its view type and passes it on. The remaining methods run the dirty-flag cycle with the single
 * bit 0x1 and change no view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class UserInfoCompareBindingImpl extends UserInfoCompareBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold plain Views; they are passed last to the parent constructor, slot 2
    // before slot 1.
    sViewsWithIds.put(R.id.v_pink, 1);
    sViewsWithIds.put(R.id.v_blue, 2);
    sViewsWithIds.put(R.id.generalHead, 3);
    // Slots 4 to 8 form the top row: a value, a head image, the center head text, a head image and
    // a value.
    sViewsWithIds.put(R.id.tvLeftValue, 4);
    sViewsWithIds.put(R.id.ivLeftHead, 5);
    sViewsWithIds.put(R.id.tvCenterHead, 6);
    sViewsWithIds.put(R.id.ivRightHead, 7);
    sViewsWithIds.put(R.id.tvRightValue, 8);
    // tv_me_edit and tv_other_edit take slots 9 and 10, and the triple pattern starts at 11.
    sViewsWithIds.put(R.id.tv_me_edit, 9);
    sViewsWithIds.put(R.id.tv_other_edit, 10);
    sViewsWithIds.put(R.id.tvLeftName, 11);
    sViewsWithIds.put(R.id.tvCenterName, 12);
    sViewsWithIds.put(R.id.tvRightName, 13);
    sViewsWithIds.put(R.id.tvLeftPhone, 14);
    sViewsWithIds.put(R.id.tvCenterPhone, 15);
    sViewsWithIds.put(R.id.tvRightPhone, 16);
    sViewsWithIds.put(R.id.tvLeftSex, 17);
    sViewsWithIds.put(R.id.tvCenterSex, 18);
    sViewsWithIds.put(R.id.tvRightSex, 19);
    sViewsWithIds.put(R.id.tvLeftBirthday, 20);
    sViewsWithIds.put(R.id.tvCenterBirthday, 21);
    sViewsWithIds.put(R.id.tvRightBirthday, 22);
    sViewsWithIds.put(R.id.tvLeftConstellation, 23);
    sViewsWithIds.put(R.id.tvCenterConstellation, 24);
    sViewsWithIds.put(R.id.tvRightConstellation, 25);
    sViewsWithIds.put(R.id.tvLeftAnimals, 26);
    sViewsWithIds.put(R.id.tvCenterAnimals, 27);
    sViewsWithIds.put(R.id.tvRightAnimals, 28);
    sViewsWithIds.put(R.id.tvLeftBlood, 29);
    sViewsWithIds.put(R.id.tvCenterBlood, 30);
    sViewsWithIds.put(R.id.tvRightBlood, 31);
    sViewsWithIds.put(R.id.tvLeftFSource, 32);
    sViewsWithIds.put(R.id.tvCenterFSource, 33);
    sViewsWithIds.put(R.id.tvRightFSource, 34);
    sViewsWithIds.put(R.id.tvLeftMSource, 35);
    sViewsWithIds.put(R.id.tvCenterMSource, 36);
    sViewsWithIds.put(R.id.tvRightMSource, 37);
    sViewsWithIds.put(R.id.tvLeftBiography, 38);
    sViewsWithIds.put(R.id.tvCenterBiography, 39);
    sViewsWithIds.put(R.id.tvRightBiography, 40);
    sViewsWithIds.put(R.id.tvLeftPlace, 41);
    sViewsWithIds.put(R.id.tvCenterPlace, 42);
    sViewsWithIds.put(R.id.tvRightPlace, 43);
    // The interest row breaks the triple pattern: TextViews at 44, 46 and 48 alternate with the
    // FlowRecyclerViews flowLeft 45 and flowRight 47.
    sViewsWithIds.put(R.id.tvLeftInterest, 44);
    sViewsWithIds.put(R.id.flowLeft, 45);
    sViewsWithIds.put(R.id.tvCenterInterest, 46);
    sViewsWithIds.put(R.id.flowRight, 47);
    sViewsWithIds.put(R.id.tvRightInterest, 48);
    // The education and work rows list both RecyclerViews and the center TextView first, then the
    // left and right TextViews, e.g. rvLeftEdu 49, tvCenterEdu 50, rvRightEdu 51, tvLeftEdu 52,
    // tvRightEdu 53.
    sViewsWithIds.put(R.id.rvLeftEdu, 49);
    sViewsWithIds.put(R.id.tvCenterEdu, 50);
    sViewsWithIds.put(R.id.rvRightEdu, 51);
    sViewsWithIds.put(R.id.tvLeftEdu, 52);
    sViewsWithIds.put(R.id.tvRightEdu, 53);
    sViewsWithIds.put(R.id.rvLeftWork, 54);
    sViewsWithIds.put(R.id.tvCenterWork, 55);
    sViewsWithIds.put(R.id.rvRightWork, 56);
    sViewsWithIds.put(R.id.tvLeftWork, 57);
    sViewsWithIds.put(R.id.tvRightWork, 58);
    // btUpdate takes the highest slot, 59, which sets the array size of 60.
    sViewsWithIds.put(R.id.btUpdate, 59);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor sets it to 0x1, and
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public UserInfoCompareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 60 is the highest slot plus one; a view mapped to slot 60 would need this to grow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
  }

  private UserInfoCompareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields. Arguments follow the parent's parameter order, not slot order: slot 59
    // first as a Button, slots 45 and 47 as FlowRecyclerViews, four RecyclerViews, then TextViews
    // grouped as the Center slots, the Left slots, slots 9 and 10, and the Right slots. Changing a
    // slot means changing the matching argument here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[59]
        , (com.misaren.baoku.member.view.FlowRecyclerView) bindings[45]
        , (com.misaren.baoku.member.view.FlowRecyclerView) bindings[47]
        , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.support.v7.widget.RecyclerView) bindings[49]
        , (android.support.v7.widget.RecyclerView) bindings[54]
        , (android.support.v7.widget.RecyclerView) bindings[51]
        , (android.support.v7.widget.RecyclerView) bindings[56]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[50]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[58]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clears the root's marker tag from mapping; setRootTag then ties this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; requestRebind schedules executeBindings.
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
        // Reads and clears the flags under the lock; with nothing to apply, the copy is not used.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields no field can report a change, so no rebind is ever requested here.
    return false;
  }
}

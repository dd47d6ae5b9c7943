/*
 * Connects the ft_layout_user_info_base view tree to the fields of UserInfoBaseBinding.
 * mapBindings collects the views by id into a 16-slot array with the root LinearLayout in slot 0.
 * The private constructor casts slots 1 to 15 to their view types in the base constructor's order.
 * The layout has no variables or observed fields, so a rebind only resets the dirty flag.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.misaren.baoku.familytree.R;
import com.misaren.baselibrary.view.UIMenuView;
import com.misaren.baselibrary.widget.CirclePageIndicator;

public class UserInfoBaseBindingImpl extends UserInfoBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A view's slot, not its id name, decides which field it lands in. For example,
        // R.id.tvFSource is put in slot 8, and slot 8 is the argument the base constructor stores
        // in fatherSourceRow. tvBirthaddress (4), tvBlood (6), tvMSource (11) and tvliveaddress
        // (15) reach their row fields the same way.
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.avatar_pager, 2);
        sViewsWithIds.put(R.id.biography_row, 3);
        sViewsWithIds.put(R.id.tvBirthaddress, 4);
        sViewsWithIds.put(R.id.tvBirthday, 5);
        sViewsWithIds.put(R.id.tvBlood, 6);
        sViewsWithIds.put(R.id.edit_row, 7);
        sViewsWithIds.put(R.id.tvFSource, 8);
        sViewsWithIds.put(R.id.gender_row, 9);
        sViewsWithIds.put(R.id.mobile_row, 10);
        sViewsWithIds.put(R.id.tvMSource, 11);
        sViewsWithIds.put(R.id.nick_name_row, 12);
        sViewsWithIds.put(R.id.page_indicator, 13);
        sViewsWithIds.put(R.id.post_row, 14);
        sViewsWithIds.put(R.id.tvliveaddress, 15);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public UserInfoBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserInfoBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ViewPager) bindings[2]
            , (UIMenuView) bindings[3]
            , (UIMenuView) bindings[4]
            , (UIMenuView) bindings[5]
            , (UIMenuView) bindings[6]
            , (UIMenuView) bindings[7]
            , (UIMenuView) bindings[8]
            , (UIMenuView) bindings[9]
            , (UIMenuView) bindings[10]
            , (UIMenuView) bindings[11]
            , (UIMenuView) bindings[12]
            , (CirclePageIndicator) bindings[13]
            , (UIMenuView) bindings[14]
            , (UIMenuView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag the layout placed on the root. setRootTag then stores this binding as
        // the root's tag, which is where DataBindingUtil finds it for a view that is already
        // bound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the pending bind, which runs executeBindings once.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

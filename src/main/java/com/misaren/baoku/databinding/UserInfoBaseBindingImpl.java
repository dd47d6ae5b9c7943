/*
 * Builds a UserInfoBaseBinding in one pass over the view tree. mapBindings fills a 21-slot array
 * with the LinearLayout root at slot 0 and twenty id-tagged views at the slots sViewsWithIds
 * assigns. The private constructor forwards those slots in the superclass parameter order, which
 * differs from slot order. It then clears the root's tag, stores this binding on it and calls
 * invalidateAll(), which sets mDirtyFlags and requests a rebind. executeBindings() later clears
 * the flags without updating any view, and hasPendingBindings() reads them under the same lock.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.DefineRelativeLayoutView;
import com.misaren.baselibrary.view.UIMenuView;
import com.misaren.baselibrary.widget.CirclePageIndicator;

public class UserInfoBaseBindingImpl extends UserInfoBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot the private constructor casts; for example, R.id.tabLayout goes
        // to slot 4, is cast to CirclePageIndicator and ends up as headIndicator.
        sViewsWithIds.put(R.id.drl_avatars, 1);
        sViewsWithIds.put(R.id.ivTopHead, 2);
        sViewsWithIds.put(R.id.vpHead, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.ivHeadEdite, 5);
        sViewsWithIds.put(R.id.tvBaseInfo, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        // R.id.tvSex in slot 8 becomes the tvGender field, and R.id.tvPhone in slot 9 becomes
        // tvMobile.
        sViewsWithIds.put(R.id.tvSex, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvEmail, 10);
        sViewsWithIds.put(R.id.tvBirthday, 11);
        sViewsWithIds.put(R.id.tvBirthaddress, 12);
        sViewsWithIds.put(R.id.tvliveaddress, 13);
        sViewsWithIds.put(R.id.tvBlood, 14);
        sViewsWithIds.put(R.id.tvFSource, 15);
        sViewsWithIds.put(R.id.tvMSource, 16);
        sViewsWithIds.put(R.id.tvBiography, 17);
        sViewsWithIds.put(R.id.tvSignIn, 18);
        // The last two ids hold plain Views in slots 19 and 20, passed third and fourth to the
        // superclass.
        sViewsWithIds.put(R.id.header_action_view, 19);
        sViewsWithIds.put(R.id.edit_info_view, 20);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports dirty even before the constructor's invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    public UserInfoBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 21 is the root at slot 0 plus twenty ids in slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserInfoBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: slot 1 first, then 5, 19, 20, 2, 4, 6, 17,
        // 12, 11, 14, 10, 15, 16, 7, 9, 8, 18, 13, and slot 3 last for the ViewPager; a wrong
        // index gives a ClassCastException or a swapped row.
        super(bindingComponent, root, 0
            , (DefineRelativeLayoutView) bindings[1]
            , (ImageView) bindings[5]
            , (View) bindings[19]
            , (View) bindings[20]
            , (ImageView) bindings[2]
            , (CirclePageIndicator) bindings[4]
            , (TextView) bindings[6]
            , (UIMenuView) bindings[17]
            , (UIMenuView) bindings[12]
            , (UIMenuView) bindings[11]
            , (UIMenuView) bindings[14]
            , (UIMenuView) bindings[10]
            , (UIMenuView) bindings[15]
            , (UIMenuView) bindings[16]
            , (UIMenuView) bindings[7]
            , (UIMenuView) bindings[9]
            , (UIMenuView) bindings[8]
            , (UIMenuView) bindings[18]
            , (UIMenuView) bindings[13]
            , (ViewPager) bindings[3]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag(root) stores this binding there.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every field is set, so the requested rebind sees a fully built object.
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // runs the pending bindings; this layout has no expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id; no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No field index is handled, so every change returns false.
        switch (index) {
            default:
                return false;
        }
    }

}

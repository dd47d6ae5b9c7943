/*
 * Concrete binding for one story row of ab_baoku_item_list_story: the public constructor has
 * mapBindings walk the inflated tree once and place each view into a 27-slot array, with the
 * FrameLayout root at slot 0 and the ids in sViewsWithIds at slots 1 to 26. The private
 * constructor then reorders those slots into the parameter order the superclass expects. With no
 * variables or observed fields declared, the dirty flag only records that a rebind is pending, and
 * executeBindings writes nothing to the views.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class ItemListStoryBindingImpl extends ItemListStoryBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array entry each view lands in, not the field order; for
        // example R.id.tvYear is slot 2 and reaches yearText as the second-to-last TextView
        // argument of the super call.
        sViewsWithIds.put(R.id.rl_single_column, 1);
        sViewsWithIds.put(R.id.tvYear, 2);
        sViewsWithIds.put(R.id.year_baseline, 3);
        sViewsWithIds.put(R.id.tvMonth, 4);
        sViewsWithIds.put(R.id.month_baseline, 5);
        sViewsWithIds.put(R.id.layoutDay, 6);
        sViewsWithIds.put(R.id.tvDayYang, 7);
        sViewsWithIds.put(R.id.tvDayYin, 8);
        sViewsWithIds.put(R.id.tvDayBirth, 9);
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.layoutContentCenter, 11);
        sViewsWithIds.put(R.id.ivCover, 12);
        sViewsWithIds.put(R.id.layoutPicNum, 13);
        sViewsWithIds.put(R.id.tvCurrentNum, 14);
        sViewsWithIds.put(R.id.ivUpdateState, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.tvMemo, 17);
        sViewsWithIds.put(R.id.ivAvatar, 18);
        sViewsWithIds.put(R.id.space_avatar, 19);
        sViewsWithIds.put(R.id.tvNickName, 20);
        sViewsWithIds.put(R.id.tv_series, 21);
        sViewsWithIds.put(R.id.tvLike, 22);
        sViewsWithIds.put(R.id.tvClickNum, 23);
        sViewsWithIds.put(R.id.iv_same_divider, 24);
        sViewsWithIds.put(R.id.view_time_line, 25);
        sViewsWithIds.put(R.id.ivDayPoint, 26);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ItemListStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root at slot 0 plus the 26 ids above; the count and the map must grow together
        // when a view id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemListStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to match the superclass parameters: 18 (ivAvatar) becomes
        // avatarImage, 12 (ivCover) becomes coverImage, 26 (ivDayPoint) becomes dayPointImage, 24
        // (iv_same_divider) becomes sameDivider, and so on through 3 (year_baseline), which
        // becomes yearBaseline.
        super(bindingComponent, root, 0
            , (ImageView) bindings[18]
            , (ImageView) bindings[12]
            , (ImageView) bindings[26]
            , (View) bindings[24]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (Space) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (View) bindings[25]
            , (TextView) bindings[3]
            );
        // Slot 0 holds the FrameLayout root; its tag is cleared after lookup so that setRootTag
        // can record this binding on root.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A new row binding starts dirty and asks for a rebind, so hasPendingBindings is true
        // until the first executeBindings has run.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 stands for "everything", since no variable has its own flag bit.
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing in one synchronized block means an invalidateAll from
            // another thread is either covered by this pass or leaves the flag set for the next
            // one.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids are handled, so the method returns true for any id and drops the value.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount was 0, so no observable object is ever registered and this callback has
        // nothing to react to.
        return false;
    }

}

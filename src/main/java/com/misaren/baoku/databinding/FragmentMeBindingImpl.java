/*
 * Builds the fragment_me binding by mapping layout ids to slots in an Object array.
 * ViewDataBinding.mapBindings fills that array from the inflated tree, and the slots are handed to
 * FragmentMeBinding's constructor. One dirty-flag word, guarded by synchronized(this), records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it. No view
 * property is written during binding.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

/**
 * FragmentMeBindingImpl generated from fragment_me.xml.
 */

public class FragmentMeBindingImpl extends FragmentMeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * and has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: R.id.iv_head maps to 4, so bindings[4] becomes ivHead, and R.id.rv maps to 15,
        // which becomes recyclerView. Because the highest slot is 15, mapBindings is asked for 16
        // entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_head_cover, 2);
        sViewsWithIds.put(R.id.iv_scan_code, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_homeid, 6);
        sViewsWithIds.put(R.id.ll_site, 7);
        sViewsWithIds.put(R.id.tv_site_count, 8);
        sViewsWithIds.put(R.id.ll_story, 9);
        sViewsWithIds.put(R.id.tv_story_num, 10);
        sViewsWithIds.put(R.id.ll_piggy, 11);
        sViewsWithIds.put(R.id.tv_piggy_money, 12);
        sViewsWithIds.put(R.id.ll_quan, 13);
        sViewsWithIds.put(R.id.tv_quan, 14);
        sViewsWithIds.put(R.id.rv, 15);

    }

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports a pending rebind from
     * construction on; any nonzero value means pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0, kept here because FragmentMeBinding has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, puts each view whose id is in sViewsWithIds into its slot, and
        // returns the 16-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[15]
            , (CustomToolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root, so
        // DataBindingUtil.getBinding can return it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings
        // and the read in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executePendingBindings, which in turn
        // calls executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId without storing the value or touching mDirtyFlags.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so hasPendingBindings returns false
        // afterward; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered, and false tells the library that
        // no rebind is needed.
        return false;
    }
}

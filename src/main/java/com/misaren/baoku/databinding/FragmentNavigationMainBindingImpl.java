/*
 * Builds the fragment_navigation_main binding. Seventeen layout ids are mapped to slots 1 to 17,
 * mapBindings fills an eighteen-entry array from the tree, and each slot is cast to its type and
 * passed to the parent constructor. A synchronized dirty-flag word tracks a pending rebind;
 * executeBindings clears it without writing to any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.youth.banner.Banner;

/**
 * FragmentNavigationMainBindingImpl generated from fragment_navigation_main.xml.
 */

public class FragmentNavigationMainBindingImpl extends FragmentNavigationMainBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here decide which bindings index each constructor argument reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Example: R.id.iv_add maps to 16, so bindings[16] becomes ivAdd, and R.id.toolbar maps to
        // 17, the highest slot. That is why mapBindings is asked for 18 entries, counting slot 0
        // for the root.
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.rv_plugin, 5);
        sViewsWithIds.put(R.id.tv_tree, 6);
        sViewsWithIds.put(R.id.tv_map, 7);
        sViewsWithIds.put(R.id.tv_weather, 8);
        sViewsWithIds.put(R.id.tv_birthday, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.iv_show_menu, 13);
        sViewsWithIds.put(R.id.iv_show_time_line, 14);
        sViewsWithIds.put(R.id.iv_channel_chat, 15);
        sViewsWithIds.put(R.id.iv_add, 16);
        sViewsWithIds.put(R.id.toolbar, 17);

    }

    /**
     * -1L marks a rebind as pending from construction until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentNavigationMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view whose id appears in sViewsWithIds into its slot, plus the
        // root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentNavigationMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (Banner) bindings[4]
            , (CoordinatorLayout) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[0]
            , (View) bindings[10]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[1]
            , (XTabLayout) bindings[11]
            , (CustomToolbar) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ViewPager) bindings[12]
        );
        // this.root is the RelativeLayout field from slot 0; the root parameter goes to setRootTag
        // so DataBindingUtil.getBinding can find this binding from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write and executeBindings' read-and-clear from interleaving.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and leads to executePendingBindings and then executeBindings.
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
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags so hasPendingBindings reports false; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing observed can trigger a rebind.
        return false;
    }
}

/*
 * Builds the tree-site binding by mapping seventeen view slots and passing them to the superclass
 * constructor in its parameter order. Nothing is observed and there are no included layouts, so
 * one free dirty bit only marks that a rebind is due. invalidateAll sets that bit and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

/**
 * @see R.layout#activity_tree_site
 */
public class TreeSiteBindingImpl extends TreeSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Id-found views take slots 1 to 16 and the root takes slot 0, which gives the 17 slots
        // requested from mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 1);
        viewsWithIds.put(R.id.coordinator_layout, 2);
        viewsWithIds.put(R.id.appbar_layout, 3);
        viewsWithIds.put(R.id.banner, 4);
        viewsWithIds.put(R.id.tv_tree, 5);
        viewsWithIds.put(R.id.tv_map, 6);
        viewsWithIds.put(R.id.tv_weather, 7);
        viewsWithIds.put(R.id.tv_birthday, 8);
        viewsWithIds.put(R.id.tabLayout, 9);
        viewsWithIds.put(R.id.viewPager, 10);
        viewsWithIds.put(R.id.iv_show_menu, 11);
        viewsWithIds.put(R.id.iv_show_time_line, 12);
        viewsWithIds.put(R.id.iv_channel_chat, 13);
        viewsWithIds.put(R.id.iv_add, 14);
        viewsWithIds.put(R.id.toolbar, 15);
        viewsWithIds.put(R.id.container, 16);
    }
    /**
     * All bits start set, so the binding reads as pending until the constructor narrows the flags
     * to 0x1.
     */
    private long dirtyFlags = -1L;

    public TreeSiteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private TreeSiteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot numbers. For example, tvBirthday,
        // tvMap and tvTree receive slots 8, 6 and 5. The zero is the count of observed fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[1]
            , (com.androidkun.xtablayout.XTabLayout) bindings[9]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.view.ViewPager) bindings[10]
            );
        // Only the root lacks an id entry, so only its tag is cleared here before setRootTag links
        // it to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single free bit; setting it keeps hasPendingBindings true until the next
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because zero local fields were declared, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; the pass ends there because no expression
        // writes to a view.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): free
    flag mapping end*/
}

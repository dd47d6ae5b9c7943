/*
 * Binds a RelativeLayout-rooted layout to the fifteen view fields that PersonalProfileBinding
 * declares, and holds no variables or expressions. The public constructor has mapBindings walk the
 * inflated tree once into a 16-slot array. The private constructor then casts each slot into the
 * superclass fields and marks the binding dirty. Pending work is one long guarded by this object's
 * monitor: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

public class HomeBindingImpl extends PersonalProfileBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // numbering starts at 1. For example, the view with id btn_submit lands in bindings[14],
        // which the private constructor passes as the Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.R.id.fl_viewpager, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.vpHead, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tabLayout, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_name, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_home_id, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.layoutRemark, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_remark_value, 7);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_sex, 8);
        sViewsWithIds.put(com.misaren.baoku.R.id.layoutCard, 9);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvPhone, 10);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvTree, 11);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvNamesBook, 12);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvRadar, 13);
        sViewsWithIds.put(com.misaren.baoku.R.id.btn_submit, 14);
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers slot 0 for the root plus slots 1 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each cast must match the
        // view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[15]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[9]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[6]
            , (com.misaren.baselibrary.widget.CirclePageIndicator) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // The root's layout tag was only needed while mapping views, so it is cleared. setRootTag
        // then stores this binding on the root so a later bind on the same view can find it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 exists and it maps to no variable, so invalidation assigns 0x1 outright
        // instead of OR-ing bits in.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so every change notification is
        // ignored and reported as false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so an invalidateAll that arrives afterwards
        // is kept for the next pass; no view is updated from the value read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

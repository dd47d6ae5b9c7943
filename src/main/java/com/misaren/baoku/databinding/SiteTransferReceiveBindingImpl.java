/*
 * Connects the activity_site_transfer_receive tree, rooted at a RelativeLayout, to
 * SiteTransferReceiveBinding. The public constructor has mapBindings fill a 14-entry array in one
 * walk of the tree, using the slot numbers in sViewsWithIds. The private constructor then casts
 * each slot into the matching base field. The layout has no variables or observed fields, so the
 * single dirty flag only says a pass is pending, and executeBindings just clears it.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SiteTransferReceiveBindingImpl extends SiteTransferReceiveBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 are numbered in view order, and slot 0 is the root. The ids keep their own
        // spelling; for example, tv_cancle is slot 12 and later becomes cancelButton.
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_site_name, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_site_name, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.bll_site_owner, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_transfer_to, 5);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_channel_tip, 6);
        sViewsWithIds.put(com.misaren.baoku.R.id.rv_channel, 7);
        sViewsWithIds.put(com.misaren.baoku.R.id.line1, 8);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_plug_tip, 9);
        sViewsWithIds.put(com.misaren.baoku.R.id.rv_plug, 10);
        sViewsWithIds.put(com.misaren.baoku.R.id.line, 11);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_cancle, 12);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_receive, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SiteTransferReceiveBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 entries: the root plus the thirteen ids above. sIncludes is null because no layout is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SiteTransferReceiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The slot order differs from the argument order: the toolbar is slot 1
        // but the third argument, and line is slot 11 while line1 is slot 8.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[2]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[4]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups for that view find this instance.
        setRootTag(root);
        // Runs after the field initialiser, turning the all-ones start value into 0x1 and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is assigned, so it replaces whatever was there.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock shared with invalidateAll; no view is written
        // afterwards.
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

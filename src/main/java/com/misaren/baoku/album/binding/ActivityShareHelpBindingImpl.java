/*
 * Concrete binding for the share-help layout. The static block sets up 13 slots: slot 0 is the
 * root RelativeLayout, slot 1 holds the included ab_recycler_view binding, and slots 2 to 12 hold
 * views found by id. The public constructor fills the slots through mapBindings, and the private
 * one hands them to the parent. Invalidation, pending checks, lifecycle owner and execution are
 * each passed on to the included binding. Change notices from the included binding arrive in
 * onFieldChange as local field 0.
 */
package com.misaren.baoku.album.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.album.AlbumConstants;

public class ActivityShareHelpBindingImpl extends ActivityShareHelpBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 must equal the slot count given to mapBindings; setIncludes says the view at slot
        // 0 contains one include of ab_recycler_view, whose binding goes in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"ab_recycler_view"},
            new int[] {1},
            new int[] {com.misaren.baoku.album.R.layout.ab_recycler_view});
        // Slots 2 to 12 follow the include, whose slot is 1; the private constructor reads these
        // exact positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.album.R.id.generalHead, 2);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.fl_search, 3);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.et_search, 4);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.iv_delete, 5);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_group_name, 6);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.ll_seleted_user, 7);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_delete, 8);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.rv_selected, 9);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.btn_save, 10);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.mask, 11);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.rv_group, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;
    public ActivityShareHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the included binding, watched so that its changes reach
        // onChildChanged.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            , (com.misaren.baoku.album.binding.RecyclerViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.misaren.baselibrary.view.BorderLinearLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, the no-variable flag; the child flag 0x1 is only set by
                // onChildChanged.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh covers both layouts.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as pending here, even when this binding's own
        // flags are clear.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data with the
        // same owner.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the included binding registered in the
                // parent's constructor.
                return onChildChanged((com.misaren.baoku.album.binding.RecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(com.misaren.baoku.album.binding.RecyclerViewBinding childBinding, int childField) {
        // Only a change reported with the field id AlbumConstants.ALL marks the child flag and
        // returns true so a rebind follows; other field ids are ignored and return false.
        if (childField == AlbumConstants.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Own flags are cleared first; there are no own expressions, so the only work is running
        // the included binding's pending bindings.
        executeBindingsOn(includedHeader);
    }
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): null
    flag mapping end*/
}

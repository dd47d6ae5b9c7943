/*
 * Concrete binding for the site search layout. The static block maps three ids to slots 1 to 3,
 * and slot 0 holds the root RelativeLayout. The private constructor hands the slots to the parent
 * in its parameter order. The layout has no variables, so the dirty flag is the only state, and a
 * rebind just clears it under the object's lock.
 */
package com.misaren.baoku.album.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySiteSearchBindingImpl extends ActivitySiteSearchBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Positions 1 to 3 must match the indexes read in the private constructor.
        sViewsWithIds.put(com.misaren.baoku.album.R.id.generalHead, 1);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.common_search_view, 2);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.container_main, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;
    public ActivitySiteSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySiteSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 2 is passed first because the parent's constructor takes the
        // search view before the frame and the toolbar.
        super(bindingComponent, root, 0
            , (com.misaren.baoku.member.view.CommonSearchView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, and false means no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind; no views are changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

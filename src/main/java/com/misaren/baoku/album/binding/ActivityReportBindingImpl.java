/*
 * Concrete binding for the report layout. The static block maps five view ids to slots 1 to 5 of
 * the array that mapBindings fills; slot 0 is the root LinearLayout. The public constructor runs
 * that mapping, and the private one passes the slots to the parent's fields in its own parameter
 * order. The dirty-flag methods share mDirtyFlags under the object's lock. The layout has no
 * variables or expressions, so a rebind only clears that flag.
 */
package com.misaren.baoku.album.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityReportBindingImpl extends ActivityReportBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array positions, not view ids; the private constructor reads the same
        // positions, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.album.R.id.generalHead, 1);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.tv_userNikname, 2);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.recycler_view, 3);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.editText, 4);
        sViewsWithIds.put(com.misaren.baoku.album.R.id.btnSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts as all bits set so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public ActivityReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the layout holds no observable variables.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, and setRootTag then stores this binding on the
        // root so a later bind() on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; as the mapping note at the end says, it stands for no
                // variable.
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
        // With no layout variables, any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no fields are observed, so a change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so hasPendingBindings turns false; no
            // views are then updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the invite code screen, which has no variables and no observed fields. A static table maps
 * six view ids to slots 1 to 6 of the array that mapBindings fills, and slot 0 holds the root. The
 * private constructor passes those slots to the superclass in its parameter order. The only
 * mutable state is mDirtyFlags, read and written under this object's lock. invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class InviteCodeBindingImpl extends InviteRelativeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.tvTip1, 2);
        sViewsWithIds.put(R.id.layoutCenter, 3);
        sViewsWithIds.put(R.id.btn_invite, 4);
        sViewsWithIds.put(R.id.tvInviteCode, 5);
        sViewsWithIds.put(R.id.tv_copy, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public InviteCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of slots: the root at index 0 plus the six ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InviteCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each cast takes the slot its id was given above; for example,
        // bindings[4] is the btn_invite view and goes first, while bindings[1] is the generalHead
        // toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // object.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag listed in the mapping below.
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
        // Accepts any id and reports it as set; nothing is stored, because executeBindings reads
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds the login screen, which has no variables and no observed fields. A static table maps
 * eleven view ids to slots 1 to 11 of the array that mapBindings fills, with the root in slot 0.
 * The private constructor reorders those slots to match the superclass's parameter list.
 * mDirtyFlags is the only mutable state and is guarded by this object's lock. invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.tipCountry, 2);
        sViewsWithIds.put(R.id.tvCountry, 3);
        sViewsWithIds.put(R.id.cliv_phone, 4);
        sViewsWithIds.put(R.id.cliv_password, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.btnForgetPwd, 7);
        sViewsWithIds.put(R.id.btnRegister, 8);
        sViewsWithIds.put(R.id.tvIcare, 9);
        sViewsWithIds.put(R.id.tvWx, 10);
        sViewsWithIds.put(R.id.tvOthersTip, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public LoginActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position. For example, cliv_password is slot 5 and
        // cliv_phone is slot 4, so passwordInput receives bindings[5] and phoneInput receives
        // bindings[4], matching their order in the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (com.misaren.baoku.widget.CustomLoginInputView) bindings[5]
            , (com.misaren.baoku.widget.CustomLoginInputView) bindings[4]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding on the root so a later lookup on
        // that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in the mapping below.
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
        // Reports any id as set and stores nothing, since executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification returns false and requests no
        // rebind.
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

/*
 * Builds the concrete binding for dialog_user_sign_in: one walk of the root view fills an
 * eight-slot array from a static id table, and the constructor passes seven of those slots to the
 * parent in its own parameter order. The layout declares nothing to observe, so rebinding is
 * tracked by one dirty bit guarded by this object's lock; invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class DialogUserSignInBindingImpl extends DialogUserSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ConstraintLayout, so the seven ids use slots 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_days, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.iv_sign_ok, 5);
        sViewsWithIds.put(R.id.tv_face_sign, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogUserSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUserSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivBg comes from slot 1, ivClose from 7,
        // ivSignOk from 5, tvDays from 3, tvFaceSign from 6, tvSign from 4 and tvTitle from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding sets.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step so a concurrent invalidateAll is left for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

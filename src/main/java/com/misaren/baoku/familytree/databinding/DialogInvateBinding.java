/*
 * Concrete binding for a LinearLayout root with six id-tagged views. mapBindings collects them by
 * the slots in sViewsWithIds, and the constructor casts them to TextView, Button, Button, Button,
 * EditText and TextView and passes them to the InviteDialogBinding constructor. Nothing is
 * observed and no variable exists, so each rebind only clears mDirtyFlags.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.misaren.baoku.familytree.R;

public class DialogInvateBinding extends InviteDialogBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The casts in the private constructor read slots 1 to 6 in this order. Moving an id here
        // means its cast must move too, or a ClassCastException follows; for example, slot 5 must
        // stay the EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area_code, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.invate, 3);
        sViewsWithIds.put(R.id.contante, 4);
        sViewsWithIds.put(R.id.phone_input, 5);
        sViewsWithIds.put(R.id.phone_label, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Pending-rebind bits, written only under this object's lock: invalidateAll sets 0x1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public DialogInvateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogInvateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields to track.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's marker tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces one initial pass, even though executeBindings has nothing to set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted without being stored, since none is declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no change report can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing here is what lets hasPendingBindings report false after the scheduled pass.
            mDirtyFlags = 0;
        }
    }
}

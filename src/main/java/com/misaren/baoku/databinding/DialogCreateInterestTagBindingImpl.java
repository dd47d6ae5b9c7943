/*
 * Concrete binding for dialog_create_interest_tag. It finds the edit text and the two text views
 * by id and hands them to DialogCreateInterestTagBinding. The static block gives editText,
 * tvCancel and tvConfirm slots 1 to 3, and the root LinearLayout takes slot 0. mapBindings fills
 * those four slots before the private constructor casts them. Pending state is one flag word:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class DialogCreateInterestTagBindingImpl extends DialogCreateInterestTagBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending from construction until its first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        // Slots start at 1 because slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText,1);
        sViewsWithIds.put(R.id.tvCancel,2);
        sViewsWithIds.put(R.id.tvConfirm,3);
    }

    public DialogCreateInterestTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids; this count must match the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private DialogCreateInterestTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here happens to match parameter order, 1 to 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view for
        // later lookup.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The instance lock orders this write against the clear in executeBindings.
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
    protected void executeBindings() {
        // Copies and resets the flags in one locked step; no view updates follow.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable; every id returns true without changing state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }


}

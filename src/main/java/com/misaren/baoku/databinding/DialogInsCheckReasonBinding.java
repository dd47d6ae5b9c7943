/*
 * Binds the views of an inflated layout holding two check boxes, a text input and a confirm
 * button. The constructor maps the tree into five slots and hands slots 1 to 4 to the
 * InsCheckReasonBinding constructor, keeping the root layout here. No variables or observed fields
 * exist, so mDirtyFlags only records a pending full rebind.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.misaren.baoku.R;

public class DialogInsCheckReasonBinding extends InsCheckReasonBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the casts in the private constructor: 1 and 2 are
        // CheckBox, 3 is EditText, 4 is Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_first, 1);
        sViewsWithIds.put(R.id.check_second, 2);
        sViewsWithIds.put(R.id.reason_input, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogInsCheckReasonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers slot 0 for the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInsCheckReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, matching the onFieldChange below, which accepts
        // nothing.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, and executeBindings clears it without updating any view.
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
        // The layout has no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

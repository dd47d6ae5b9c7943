/*
 * Concrete binding for dialog_sponsor_money that maps its three child views and the root
 * LinearLayout once and keeps no bound data. mapBindings fills a four-slot array from the tree
 * rooted at root, using sViewsWithIds to place each child by id. The private constructor reorders
 * the slots into the parent's parameters. All later calls revolve around dirtyFlags under
 * synchronized(this): invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class DialogSponsorMoneyBindingImpl extends DialogSponsorMoneyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 for the child ids. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.et_money, 1);
        sViewsWithIds.put(R.id.btnLeft, 2);
        sViewsWithIds.put(R.id.btnRight, 3);
    }
    // -1 until the first invalidateAll() marks everything dirty
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSponsorMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private DialogSponsorMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnLeft (slot 2) and btnRight (slot 3) come first, and et_money from slot 1 is the last
        // argument, moneyInput.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[1]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root layout's tag so that setRootTag can attach this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock.
                dirtyFlags = 0x1L;
        }
        // Asks for a pass only after the flag is in place, so hasPendingBindings already reads
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including -1 before the first invalidateAll, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing here is the only effect of a pass, because no values are bound.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, and the value goes nowhere.
        boolean variableSet = true;

        return variableSet;
    }

     @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // There are no observable fields behind this binding, so the answer is always false.
        return false;
    }

 
}

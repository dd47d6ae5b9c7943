/*
 * Concrete binding for dialog_select_school_type that resolves its three child views and the root
 * LinearLayout once and then keeps only a dirty flag. The public constructor calls mapBindings
 * with four slots and the id-to-slot map. The private constructor casts the slots and passes them
 * up in the parent's order, then calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings all read or write dirtyFlags under synchronized(this). Since no variables or
 * observable fields exist, a binding pass only resets that flag.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class DialogSelectSchoolTypeBindingImpl extends DialogSelectSchoolTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers for the view ids. Slot 0 is the root LinearLayout and has no entry here.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.numberPicker, 3);
    }
    // -1 until the first invalidateAll() marks everything dirty
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSelectSchoolTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids, with the highest slot being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private DialogSelectSchoolTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The picker lives in slot 3 but is the first argument, while tvCancel (slot 1) and
        // tvConfirm (slot 2) follow as cancelText and confirmText.
        super(bindingComponent, root, 0
                , (cn.carbswang.android.numberpickerview.library.NumberPickerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on the view passed
        // in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the first scheduled pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever value was there, so repeated calls still leave exactly 0x1.
                dirtyFlags = 0x1L;
        }
        // Schedules the pass outside the lock so the monitor is not held during the request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run at least once after the last
            // invalidateAll.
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
            // The old value is copied into a local before zeroing, all inside the same lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value itself is discarded.
        boolean variableSet = true;

        return variableSet;
    }

     @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // Nothing is observed, so this always answers false.
        return false;
    }

 
}

/*
 * Holds the concrete binding for dialog_common. Seven view ids map to slots 1 to 7 in a static
 * table, and mapBindings fills an eight-slot array from the inflated tree with the root
 * ConstraintLayout in slot 0. The constructor passes the seven views to the parent in the parent's
 * parameter order. A synchronized dirty-flag long shows whether executeBindings still has to run;
 * that method only clears the flag. No data is bound to the views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public class CommonDialogBindingImpl extends CommonDialogBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to slots 1 to 7. R.id.tv_cancle fills slot 5, which becomes tvCancel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero start keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_cancle, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    public CommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids. The count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the id table: divider takes slot 4, divider1 takes slot 6, tvContent
        // takes slot 2 and tvTitle takes slot 1, though tvTitle is the last parameter.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root in slot 0 is cast to ConstraintLayout, the layout's top element.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the inflater's tag from the root layout.
        this.rootLayout.setTag(null);
        // Links this binding to root for later lookups by view.
        setRootTag(root);
        // Sets the flag and queues the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit, which executeBindings resets to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // nothing is bound in this layout; only the dirty flags are cleared
            long dirtyFlags = 0;
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any variable id and keeps no value.
            boolean variableSet = true;
            return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so this never asks for a rebind.
		return false;
	}

}

/*
 * Holds the concrete binding for dialog_channel_access. Nine view ids map to slots 1 to 9 in a
 * static table, and mapBindings fills a ten-slot array from the inflated tree with the root
 * ConstraintLayout in slot 0. The constructor casts the slots and hands them to the parent in the
 * parent's parameter order. A dirty-flag long, guarded by synchronized(this), tracks a pending
 * rebind until executeBindings clears it. No variables or observable fields are bound.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.baoku.member.R;

public class ChannelAccessDialogBindingImpl extends ChannelAccessDialogBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 9. R.id.tv_cancle fills slot 6, which becomes tvCancel.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero at start, so the binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_total_count, 2);
        sViewsWithIds.put(R.id.tv_question, 3);
        sViewsWithIds.put(R.id.et_answer, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_cancle, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
        sViewsWithIds.put(R.id.divider2, 9);
    }
    public ChannelAccessDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one root plus nine ids. The count must match the table size plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChannelAccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not parameter position: etAnswer takes slot 4 (R.id.et_answer),
        // line takes slot 7 and tvCancel takes slot 6.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[9]
            , (EditText) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root, cast to the ConstraintLayout the layout uses at its top.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the inflater's tag from the root layout.
        this.rootLayout.setTag(null);
        // Links this binding to root so lookups by view return it.
        setRootTag(root);
        // Sets the flag and queues the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; executeBindings sets it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means pending.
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
            // Every variable id is reported as set, and nothing is stored.
            boolean variableSet = true;
            return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields, so field changes never request a rebind.
		return false;
	}

}

/*
 * Holds the concrete binding for dialog_bottom_select. A static id-to-slot table drives
 * mapBindings, which collects the root ConstraintLayout in slot 0 and five views in slots 1 to 5
 * from the inflated tree. The constructor passes those five to the parent in the parent's
 * parameter order. A dirty-flag long, read and written under synchronized(this), marks a pending
 * rebind until executeBindings clears it. Nothing in the layout is bound to variables or
 * observable fields.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public class BottomSelectDialogBindingImpl extends BottomSelectDialogBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots. R.id.tv_cancle fills slot 2, which becomes the tvCancel field; slot
     * 0 stays for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.bg_top, 1);
        sViewsWithIds.put(R.id.tv_cancle, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.npv, 5);
    }
    public BottomSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root slot plus five mapped ids; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not position: tvSure gets slot 4 (R.id.tv_sure) and tvTitle gets
        // slot 3 (R.id.tv_title), though tvTitle is the last parameter.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (NumberPickerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the inflater's tag from the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on root so the root view can be looked up later.
        setRootTag(root);
        // Sets the flag and queues the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit that executeBindings later resets to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for every variable id and keeps nothing.
            boolean variableSet = true;
            return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so nothing ever asks for a rebind from here.
		return false;
	}

}

/*
 * Holds the concrete binding for dialog_area_select_. A static table maps each view id to a slot,
 * and mapBindings fills a six-slot array from the inflated tree. The constructor hands slots 1 to
 * 5 to the parent and keeps slot 0 as the root LinearLayout. A dirty-flag long, guarded by
 * synchronized(this), tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. No variables or observable fields feed the views.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public class AreaSelectDialogBindingImpl extends AreaSelectDialogBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id values to indexes in the array from mapBindings; index 0 holds the root view, so
     * the ids use 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero so the binding reports pending work before anything runs; the constructor
     * then sets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.np_shen, 3);
        sViewsWithIds.put(R.id.np_shi, 4);
        sViewsWithIds.put(R.id.np_xian, 5);
    }
    public AreaSelectDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root in slot 0 plus the five ids in slots 1 to 5; a sixth id
        // needs a count of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AreaSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: npShen takes slot 3
        // because sViewsWithIds maps R.id.np_shen to 3, while tvCancel takes slot 1.
        super(bindingComponent, root, 0
            , (NumberPickerView) bindings[3]
            , (NumberPickerView) bindings[4]
            , (NumberPickerView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the data binding inflater left on the root layout.
        this.rootLayout.setTag(null);
        // Records this binding on root so later lookups by view find it.
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
	/**
	 * Reports true for any variable id without storing the value; no bound expression reads
	 * variables here.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
            boolean variableSet = true;
            return variableSet;
	}
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false tells the base class that no field change needs a rebind.
		return false;
	}

}

/*
 * Concrete binding for dialog_baoku_site_tranfer_tip that finds the dialog's seventeen views and
 * fills the fields of DialogBaokuSiteTranferTipBinding. The static block assigns each view id a
 * slot from 1 to 17, with slot 0 kept for the root. mapBindings fills an eighteen-slot array, and
 * the private constructor casts each slot to its field type. Dirty tracking uses mDirtyFlags under
 * the instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it. No variables or observable fields are handled.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public class DialogBaokuSiteTranferTipBindingImpl extends DialogBaokuSiteTranferTipBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until its first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRoot;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        // Slots follow the order views are listed here, from tv_tip at 1 to btn_ok at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip,1);
        sViewsWithIds.put(R.id.ll_users,2);
        sViewsWithIds.put(R.id.iv_arrow,3);
        sViewsWithIds.put(R.id.iv_avatar,4);
        sViewsWithIds.put(R.id.iv_avatar_right,5);
        sViewsWithIds.put(R.id.tv_name,6);
        sViewsWithIds.put(R.id.tv_name_right,7);
        sViewsWithIds.put(R.id.line1,8);
        sViewsWithIds.put(R.id.tv_series_tip,9);
        sViewsWithIds.put(R.id.recyclerView_series,10);
        sViewsWithIds.put(R.id.tv_plugin_tip,11);
        sViewsWithIds.put(R.id.recyclerView_plugin,12);
        sViewsWithIds.put(R.id.tv_careful_tip,13);
        sViewsWithIds.put(R.id.line2,14);
        sViewsWithIds.put(R.id.line3,15);
        sViewsWithIds.put(R.id.btn_cancel,16);
        sViewsWithIds.put(R.id.btn_ok,17);
    }

    public DialogBaokuSiteTranferTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus seventeen ids, so this count must grow whenever an id is
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }
    private DialogBaokuSiteTranferTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in parameter order, not slot order. btnCancel and btnOk come from 16 and
        // 17 while tvTip comes from 1, recyclerViewPlugin from 12 and recyclerViewSeries from 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[14]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // The root is also a ConstraintLayout, read from slot 0.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // After the root tag is cleared, setRootTag stores this binding on the root view for later
        // lookup.
        setRootTag(root);
        // Sets the single dirty bit so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces any earlier value, so after this call hasPendingBindings returns
                // true until executeBindings runs.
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
        // Reading and zeroing under one lock means a concurrent invalidateAll is either seen now
        // or kept for the next pass. The copy is otherwise unused because no view depends on it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here; every id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }


}

/*
 * Builds the concrete binding for dialog_single_select_series by walking the root view once,
 * collecting the views named in a static id-to-slot table into an array, and passing them to the
 * abstract parent in its parameter order. No variables or observed fields exist here, so the
 * rebind cycle reduces to one dirty bit guarded by this object's lock. invalidateAll sets the bit
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.member.R;

public class DialogSingleSelectSeriesBindingImpl extends DialogSingleSelectSeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the array mapBindings fills; slot 0 is kept for the
        // root, so the six ids use slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.tv_cancle, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
        sViewsWithIds.put(R.id.divider2, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogSingleSelectSeriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSingleSelectSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: divider comes from slot 3, divider2 from
        // 6, recyclerView from 2, tvCancel from tv_cancle in slot 4, tvSure from 5 and tvTitle
        // from 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping, then setRootTag records this binding on root
        // so later lookups from the view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any nonzero value counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        // Takes and resets the flags under the lock so an invalidateAll racing with this pass sets
        // the bit again for the next pass; no view is updated afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}

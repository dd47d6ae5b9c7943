/*
 * Concrete binding for dialog_circle_type. It finds the one recycler view by id and passes it to
 * DialogCircleTypeBinding. The root LinearLayout takes slot 0 and the recycler view slot 1, both
 * filled by mapBindings. mDirtyFlags carries pending state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.misaren.baoku.R;

public class DialogCircleTypeBindingImpl extends DialogCircleTypeBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending from construction until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only one view id is mapped, at slot 1 after the root's slot 0.
        sViewsWithIds.put(R.id.recycler_view,1);
    }

    public DialogCircleTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }
    private DialogCircleTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence the zero count.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules a first pass by setting the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from racing the read-and-clear in executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock; no views are updated, so a pass only
            // clears pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable; every id leaves state unchanged and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }


}

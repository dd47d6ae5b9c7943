/*
 * Concrete binding for the simple-select dialog: it finds the layout's views by id, passes them up
 * to the parent's final fields and keeps a rebind cycle with nothing to bind. sViewsWithIds gives
 * each id a slot in the array that mapBindings fills, with slot 0 taken by the root
 * ConstraintLayout. The dirty-flag methods share mDirtyFlags under the instance lock:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.misaren.baoku.member.R;

public class DialogCommonSimpleSelectBindingImpl extends DialogCommonSimpleSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slots here must match the indexes the private constructor reads. For example, R.id.title
        // goes to slot 2, and bindings[2] is passed as the title argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public DialogCommonSimpleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCommonSimpleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable fields are watched.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Starts with all bits set; invalidateAll then sets it to 1, so a rebind is pending from
        // construction.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used and marks the whole binding as needing a rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and resets under the lock, so an invalidateAll that comes later sets the flag
        // again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

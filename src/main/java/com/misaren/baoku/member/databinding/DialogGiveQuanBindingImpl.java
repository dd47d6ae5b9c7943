/*
 * Concrete binding for the dialog_give_quan layout: it maps ten ids to array slots, passes the
 * found views to the parent's fields and keeps a rebind cycle that binds nothing. Slot 0 of the
 * mapped array is the root ConstraintLayout and slots 1 to 10 follow sViewsWithIds. mDirtyFlags is
 * shared under the instance lock: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings resets it to zero.
 */
package com.misaren.baoku.member.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import com.misaren.baoku.member.R;

public class DialogGiveQuanBindingImpl extends DialogGiveQuanBinding {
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
        // Slot numbers must agree with the constructor's indexes. For example, btn_baodian is slot
        // 8, and bindings[8] is passed first, as btnBaodian, even though it is not first here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_luck_bag, 1);
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.space2, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.btn_share, 6);
        sViewsWithIds.put(R.id.space3, 7);
        sViewsWithIds.put(R.id.btn_baodian, 8);
        sViewsWithIds.put(R.id.btn_see, 9);
        sViewsWithIds.put(R.id.tv_close_tip, 10);
    }

    public DialogGiveQuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogGiveQuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable fields are tracked.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (Space) bindings[2]
                , (Space) bindings[4]
                , (Space) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
        );
        // All bits are set first; invalidateAll then sets the value to 1, leaving a rebind
        // pending.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the single flag and stands for a full rebind.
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
        // Takes and clears the flags in one locked step, so a later invalidateAll marks the
        // binding again.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are acted on.
        return false;
    }
}

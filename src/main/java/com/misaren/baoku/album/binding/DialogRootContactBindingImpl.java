/*
 * Concrete binding for ab_dialog_root_contact: the public constructor walks the inflated tree once
 * with mapBindings, which uses sViewsWithIds to drop each id'd view into a fixed array slot, and
 * the private constructor passes those slots to the superclass fields. The layout declares no
 * variables and no observed fields, so the dirty-flag methods only record whether a rebind is
 * pending, and executeBindings writes nothing to the views. The constructor ends with
 * invalidateAll, so every new instance starts with a rebind pending.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class DialogRootContactBindingImpl extends DialogRootContactBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so ids start at 1; for example R.id.tvEmail goes
        // to slot 3, and the private constructor passes bindings[3] on as emailText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoney, 1);
        sViewsWithIds.put(R.id.tvPhone, 2);
        sViewsWithIds.put(R.id.tvEmail, 3);
        sViewsWithIds.put(R.id.tvQQ, 4);
        sViewsWithIds.put(R.id.tvWx, 5);
    }
    // dirty flags; -1 marks every binding as pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogRootContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds, so adding
        // an id here also needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRootContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable objects are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's own tag once mapBindings has located it; setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is ever set because there are no variables; any nonzero value makes
            // hasPendingBindings report true.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under the same lock, so an invalidateAll from another
            // thread lands either before the snapshot or after it, and in the second case it
            // leaves the flag set again.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No case exists, so variableSet stays true for every id, and the passed value is neither
        // stored nor applied.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

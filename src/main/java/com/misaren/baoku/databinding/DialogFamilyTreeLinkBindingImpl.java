/*
 * Concrete binding for dialog_family_tree_link. It finds the detail text, center line and enter
 * control by id and passes them to DialogFamilyTreeLinkBinding. The static block gives them slots
 * 1 to 3 after the root LinearLayout at slot 0. The private constructor casts these slots into the
 * parent's fields. mDirtyFlags tracks pending work: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class DialogFamilyTreeLinkBindingImpl extends DialogFamilyTreeLinkBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 makes the binding report pending work until its first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mRoot;

    // view id -> index in the bindings array
    static {
        includedLayouts = null;
        // Slots follow layout order here: tvDetail 1, line_center 2, btn_enter 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDetail,1);
        sViewsWithIds.put(R.id.line_center,2);
        sViewsWithIds.put(R.id.btn_enter,3);
    }

    public DialogFamilyTreeLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private DialogFamilyTreeLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters run in reverse slot order: btnEnter from slot 3, lineCenter from 2 and
        // tvDetail from 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to schedule the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with executeBindings'
                // read-and-clear.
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
        // Copies and zeroes the flags under the lock; no view changes follow, so a pass only ends
        // pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variable; every id returns true with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }


}

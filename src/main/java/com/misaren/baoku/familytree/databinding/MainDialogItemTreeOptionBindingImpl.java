/*
 * Creates the concrete binding for ft_main_dialog_item_tree_option. mapBindings fills a three-slot
 * array from the inflated tree. Slots 1 and 2 go to the parent as ivName and tvName, and slot 0,
 * the root LinearLayout, is kept privately. With no variables or observed fields, the only
 * changing state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the lock.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainDialogItemTreeOptionBindingImpl extends MainDialogItemTreeOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes in the bindings array. Slot 0 is the root, which has no entry.
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.iv_name, 1);
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MainDialogItemTreeOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 3 covers slots 0 to 2. Adding another view with an id means a new entry
        // above and a count of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainDialogItemTreeOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the view to this binding. invalidateAll
        // runs last, once all fields are set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from construction until the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and holds nothing, since there is no variable to store.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole effect; hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

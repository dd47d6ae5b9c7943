/*
 * Builds the concrete binding for ft_main_dialog_item_tree_type. mapBindings fills a four-slot
 * array, slots 1 to 3 go to the parent as ivCenter, tvTreeName and tvTreeType, and slot 0, the
 * root RelativeLayout, is kept privately. No variables or observed fields exist. The only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, all
 * under the object's lock.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MainDialogItemTreeTypeBindingImpl extends MainDialogItemTreeTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this is null for mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.iv_center, 1);
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tv_tree_name, 2);
        // tv_tree_name and tv_tree_type take slots 2 and 3, in the same order the constructor
        // reads them for the parent.
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tv_tree_type, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public MainDialogItemTreeTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root plus the three views with ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainDialogItemTreeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must feed tvTreeName and slot 3 tvTreeType. Both are TextViews, so swapped
        // indexes would still pass the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag claims the root. invalidateAll follows only after
        // every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, bit 0, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as the layout defines no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags in one locked step. No view is updated because there are no
        // expressions.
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

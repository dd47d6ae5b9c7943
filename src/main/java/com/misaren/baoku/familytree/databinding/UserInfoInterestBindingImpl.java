/*
 * Builds the concrete binding for ft_layout_user_info_interest. mapBindings fills a four-slot
 * array from the inflated tree. Slots 3, 2 and 1 are handed to the parent as recyclerView,
 * addButton and tvTitle, and slot 0, the root LinearLayout, is kept privately. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads under the object's lock.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.member.view.FlowRecyclerView;

public class UserInfoInterestBindingImpl extends UserInfoInterestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tvTitle, 1);
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tvEdit, 2);
        // tvTitle, tvEdit and flayout take slots 1, 2 and 3. The constructor reads them back in
        // reverse order to match the parent's parameters.
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.flayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UserInfoInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserInfoInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (flayout) becomes recyclerView, slot 2 (tvEdit) becomes addButton and slot 1
        // (tvTitle) becomes tvTitle. Both TextView slots would pass the cast even if their indexes
        // were swapped.
        super(bindingComponent, root, 0
            , (FlowRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared, then setRootTag links the root to this binding. invalidateAll is
        // called last, once every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since no variable is declared.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed is 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen in one locked step. No expressions exist, so no view is
        // updated.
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

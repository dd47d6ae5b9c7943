/*
 * Creates the concrete binding for ft_layout_user_info_list. mapBindings fills a five-slot array,
 * four slots go to the parent, and slot 0, the root LinearLayout, is kept privately. The layout
 * has no variables or observed fields. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class UserInfoListBindingImpl extends UserInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so this is null for mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tvTitle, 1);
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tvAdd, 2);
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.recycler_view, 3);
        // tvTitle, tvAdd, recycler_view and tv_empty take slots 1 to 4. Slot 0 is the root, which
        // has no entry.
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.tv_empty, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public UserInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four views with ids. A fifth such view would need
        // slot 5 and a count of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 3, 2, 4 and 1, which are recycler_view, tvAdd, tv_empty and
        // tvTitle. Three of these are TextViews, so mixed-up indexes would not throw.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag ties the root to this binding. invalidateAll comes
        // last, once every field is set.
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
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags in one locked step. Nothing is written to the views.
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

/*
 * Binds a layout of a toolbar, two bordered rows and two text views, and holds the views in the
 * fields of ApplyVolunteerBinding. The static id table tells mapBindings which array slot each
 * view goes in. The private constructor then casts those slots into the base-class fields. No
 * variable or observable field is bound, so a rebind does no more than clear the dirty flags set
 * by invalidateAll.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.BorderLinearLayout;
import com.misaren.baselibrary.view.CustomToolbar;

public class RoleResultBindingImpl extends ApplyVolunteerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers start at 1 because mapBindings puts the root view in slot 0. Five ids
        // therefore need an array of six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.bll_role, 2);
        sViewsWithIds.put(R.id.tv_role, 3);
        sViewsWithIds.put(R.id.bll_result, 4);
        sViewsWithIds.put(R.id.tv_result, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RoleResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 6 views. Each view is
        // placed at the index that sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoleResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 4, then 2,
        // 1, 5, 3. Reordering them hands the wrong view to a field, or throws ClassCastException.
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (BorderLinearLayout) bindings[4]
            , (BorderLinearLayout) bindings[2]
            , (CustomToolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's view tag before setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled executeBindings sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything changed". Any nonzero value makes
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll uses, so a concurrent
        // invalidation lands either before the read or after the reset, never in between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

/*
 * Produces the concrete binding for activity_work_histrory. A nine-slot array from mapBindings
 * holds the root LinearLayout in slot 0 and the views listed in sViewsWithIds in slots 1 to 8. The
 * private constructor routes each slot to its field by argument position. One dirty flag is the
 * whole binding state. invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class ActivityWorkHistroyBindingImpl extends ActivityWorkHistroyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.uimv_industry, 2);
        sViewsWithIds.put(R.id.uimv_company, 3);
        sViewsWithIds.put(R.id.uimv_post, 4);
        sViewsWithIds.put(R.id.uimv_start, 5);
        sViewsWithIds.put(R.id.uimv_end, 6);
        sViewsWithIds.put(R.id.view, 7);
        // The indices are not in field order. uimv_industry takes 2 while uimv_company takes 3, so
        // the constructor below must pick slots by index, not by position here.
        sViewsWithIds.put(R.id.uimv_place, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWorkHistroyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 equals slot 0 plus the largest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWorkHistroyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked routing: slot 3 (uimv_company) becomes uimvCompany, slot 6 (uimv_end) becomes
        // uimvEnd, slot 2 (uimv_industry) becomes uimvIndustry, and slot 7 becomes view.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (com.misaren.baselibrary.view.UIMenuView) bindings[3]
            , (com.misaren.baselibrary.view.UIMenuView) bindings[6]
            , (com.misaren.baselibrary.view.UIMenuView) bindings[2]
            , (com.misaren.baselibrary.view.UIMenuView) bindings[8]
            , (com.misaren.baselibrary.view.UIMenuView) bindings[4]
            , (com.misaren.baselibrary.view.UIMenuView) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared and the root is marked, so the first rebind is requested
        // on a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending flag inside the lock. Nothing further runs, since no expression
            // is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

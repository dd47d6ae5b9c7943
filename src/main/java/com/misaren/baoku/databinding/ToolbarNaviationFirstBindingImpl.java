/*
 * Concrete binding for toolbar_naviation_first, where the XTabLayout is itself the root view. No
 * id table is needed, so the binding array has one slot, and slot 0 is both the root and
 * tabLayout. As in the other bindings here, only mDirtyFlags changes: it is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings under the instance lock.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ToolbarNaviationFirstBindingImpl extends ToolbarNaviationFirstBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only view the class needs is the root, which takes slot 0 without an id
        // lookup.
        sViewsWithIds = null;
    }

    public ToolbarNaviationFirstBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is enough: the root tab layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarNaviationFirstBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.androidkun.xtablayout.XTabLayout) bindings[0]
            );
        // Because tabLayout is the root, the tag reset is applied to the field inherited from the
        // parent instead of a separate root field.
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass. The all-ones start value keeps hasPendingBindings true until it
        // runs.
        requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only mapped flag, so this is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically with respect to invalidateAll. No view changes here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

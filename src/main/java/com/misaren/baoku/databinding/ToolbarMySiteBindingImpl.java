/*
 * Concrete binding for toolbar_my_site. The static table maps iv_back, iv_add and tabLayout to
 * slots 1 to 3, and the constructor reorders those slots into the parent's addIcon, backIcon and
 * tabLayout arguments. No variables are bound. The only state is mDirtyFlags, which starts at all
 * ones, is set to 0x1 by invalidateAll and is cleared by executeBindings, always inside
 * synchronized(this).
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ToolbarMySiteBindingImpl extends ToolbarMySiteBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are independent of argument order. For example, iv_add sits in slot 2
        // and becomes addIcon, which is the first view argument of the parent constructor.
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_back, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.iv_add, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.tabLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ToolbarMySiteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarMySiteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments are passed as bindings[2], bindings[1], bindings[3] to match the
        // parent's (addIcon, backIcon, tabLayout) order. Reordering either side would assign the
        // wrong icon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.androidkun.xtablayout.XTabLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, so none is left for app code to see.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view for later lookups by bind.
        setRootTag(root);
        // Schedules the first executeBindings. hasPendingBindings is true until then because of
        // the all-ones start value.
        requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 covers the single mapped flag, so this marks the whole binding for a rebind.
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
        // With zero local fields, no observable ever reports here, and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one synchronized block keeps this step atomic with
        // invalidateAll. Nothing on screen changes here.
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

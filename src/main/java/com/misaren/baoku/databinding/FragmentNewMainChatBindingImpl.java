/*
 * Builds the fragment_new_main_chat binding from a one-slot array holding only the root
 * LinearLayout. A synchronized dirty-flag word tracks a pending rebind; executeBindings clears it
 * and writes no view.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * FragmentNewMainChatBindingImpl generated from fragment_new_main_chat.xml.
 */

public class FragmentNewMainChatBindingImpl extends FragmentNewMainChatBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * null because no view besides the root needs a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1L keeps a rebind pending until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewMainChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is just the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentNewMainChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
        );
        // this.root is the LinearLayout field; setRootTag stores this binding on the root
        // parameter so DataBindingUtil.getBinding finds it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes.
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
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags so hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here requests a rebind.
        return false;
    }
}

/*
 * Concrete GenealogyBinding for a search screen laid out under a RelativeLayout root. The root
 * directly includes two layouts, app_fragment_recycler_view and item_genealogy_search_down, whose
 * bindings are its two observed fields, alongside a toolbar and a v_mask view. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * toolbarBinding and listBinding. Changes in the two included bindings arrive through
 * onFieldChange, where each sets its own dirty bit.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.misaren.baoku.R;

public class GenealogySearchBindingImpl extends GenealogyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the two included bindings at 1 and 2, generalHead at 3 and v_mask at
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root in slot 0. app_fragment_recycler_view binds
        // into slot 1 and item_genealogy_search_down into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_fragment_recycler_view", "item_genealogy_search_down"},
            new int[] {1, 2},
            new int[] {R.layout.app_fragment_recycler_view, R.layout.item_genealogy_search_down});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 3);
        sViewsWithIds.put(R.id.v_mask, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GenealogySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Builds the 5-slot array from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GenealogySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding. The casts follow the slot
        // table: slot 1 is an AppFragmentRecyclerViewBinding, slot 2 a GenealogySearchDownBinding,
        // and slot 4 the plain v_mask View.
        super(bindingComponent, root, 2
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
            , (AppFragmentRecyclerViewBinding) bindings[1]
            , (GenealogySearchDownBinding) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root, then setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two per-field bits 0x1 and 0x2 that onFieldChange sets,
                // so a full invalidation is tracked apart from child changes.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, so a full refresh reaches their views.
        toolbarBinding.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even with this binding's
        // own flags clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is treated as a GenealogySearchDownBinding and field 1 as an
            // AppFragmentRecyclerViewBinding. The object registered under each id must have that
            // type for the cast to succeed, and any other id reports no change.
            case 0 :
                return onChangeFragmentBinding((GenealogySearchDownBinding) object, fieldId);
            case 1 :
                return onChangeSearchDownBinding((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentBinding(GenealogySearchDownBinding FragmentBinding, int fieldId) {
        // Field id 0 is the catch-all "whole object changed" id. It sets bit 0x1 and returns true
        // so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchDownBinding(AppFragmentRecyclerViewBinding SearchDownBinding, int fieldId) {
        // Same rule for local field 1, but this sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock shared with invalidateAll, so a concurrent
            // invalidation is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to apply. toolbarBinding runs first and then
        // listBinding, within this single pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(listBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

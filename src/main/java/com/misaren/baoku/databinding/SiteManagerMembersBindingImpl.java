/*
 * Binds the activity_site_manager_members tree, whose root includes the app_fragment_recycler_view
 * layout, to SiteManagerMembersBinding. The public constructor maps the views and the include into
 * an array, and the private one casts them into the base fields. Two dirty bits are kept: 0x1 when
 * the nested binding reports a change, and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested binding,
 * so the pair behaves as one unit.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SiteManagerMembersBindingImpl extends SiteManagerMembersBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, one per array index. Only slot 0, the root, declares an include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 holds the include tagged app_fragment_recycler_view. It is placed at
        // array index 1 and inflated from that layout, so bindings[1] receives its binding rather
        // than a view.
        sIncludes.setIncludes(0, 
            new String[] {"app_fragment_recycler_view"},
            new int[] {1},
            new int[] {com.misaren.baoku.R.layout.app_fragment_recycler_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take indexes 2 and 3, after the include at 1, giving mapBindings four slots
        // in total.
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.common_search_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SiteManagerMembersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SiteManagerMembersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. onFieldChange treats id 0 as the nested binding.
        super(bindingComponent, root, 1
            , (com.misaren.baoku.member.view.CommonSearchView) bindings[3]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            , (com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and also marks the nested binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full pass. Assigning it also drops a pending 0x1, which the
                // full pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its own rebind, so one pass
        // refreshes both.
        recyclerViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here. For example, if this binding's flags
        // are 0 but the child is dirty, the method still returns true.
        if (recyclerViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same lifecycle owner as this binding.
        recyclerViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested recycler-view binding, the only observed field.
                return onChangeRecyclerViewBinding((com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerViewBinding(com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; for example, flags 0x2 become 0x3. Returning true
            // makes the base class request a rebind. Any other id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables. Every id is reported as set and nothing is kept.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock used by invalidateAll and
        // onChangeRecyclerViewBinding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(recyclerViewBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerViewBinding
        flag 1 (0x2L): null
    flag mapping end*/
}

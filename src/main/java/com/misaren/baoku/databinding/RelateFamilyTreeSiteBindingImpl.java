/*
 * Concrete binding for activity_relate_family_tree_site; the layout contains one included layout.
 * Construction lets mapBindings fill a six-slot array, including a nested binding for the include
 * in slot 1, and passes everything to the parent. It then schedules a pass. mDirtyFlags uses two
 * bits under the instance lock: 0x2 for a full invalidation and 0x1 for a change reported by the
 * include. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on includeHead, so the outer and inner bindings stay in step.
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class RelateFamilyTreeSiteBindingImpl extends RelateFamilyTreeSiteBinding  {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the view in slot 0, the root. The include named
        // app_fragment_recycler_view is placed in slot 1 and inflated from that layout, so
        // mapBindings stores a binding object there, not a view.
        sIncludes.setIncludes(0
            , new String[] {"app_fragment_recycler_view"}
            , new int[] {1}
            , new int[] {com.misaren.baoku.R.layout.app_fragment_recycler_view});
        // Slots 2 to 5 go to the views with ids; slots 0 and 1 are taken by the root and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.R.id.generalHead, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.common_search_view, 3);
        sViewsWithIds.put(com.misaren.baoku.R.id.btn_new, 4);
        sViewsWithIds.put(com.misaren.baoku.R.id.tv_tip, 5);
    }
    /**
     * Starts at -1, with all bits set, so the binding is pending until invalidateAll sets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public RelateFamilyTreeSiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RelateFamilyTreeSiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the include, which onFieldChange
        // later handles. The casts pick slots by type: bindings[1] is the inner binding and
        // bindings[2] the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.misaren.baoku.member.view.CommonSearchView) bindings[3]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            , (com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 is left for changes coming from the include.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh covers its views and not only the
        // outer ones.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either the outer flags or the inner binding have any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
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
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field: the included binding.
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding IncludeHead, int fieldId) {
        // fieldId 0 means any property of the include changed; other ids are ignored and return
        // false.
        switch (fieldId) {
            // 0: every property of the included binding
            case 0: {
                synchronized(this) {
                        // ORs in 0x1 so a pending 0x2 is kept. Returning true then lets the base
                        // class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the outer flags under the lock. The inner binding keeps its own
        // flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, since the contained binding
        // does not schedule one of its own.
        executeBindingsOn(includeHead);
        // batch finished
    }
}

/*
 * Concrete binding for activity_contact_list, with two included layouts observed as local fields.
 * contactListInclude is field 0 and appFragmentRecyclerView is field 1. Invalidation, pending
 * checks, the lifecycle owner and binding execution are passed to both children, always header
 * first. The dirty flags use 0x1 for a header change, 0x2 for a recycler change and 0x4 for
 * "invalidate all".
 */
package com.misaren.baoku.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baselibrary.view.Sidebar;

public class ActivityContactListBindingImpl extends ActivityContactListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. Slot 0, the root LinearLayout, holds the layout_contact_list_top include
        // bound into slot 2. Slot 1, the content FrameLayout, holds the app_fragment_recycler_view
        // include bound into slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_contact_list_top"}, new int[] {2}, new int[] {R.layout.layout_contact_list_top});
        sIncludes.setIncludes(1, new String[] {"app_fragment_recycler_view"}, new int[] {3}, new int[] {R.layout.app_fragment_recycler_view});
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views follow the includes: generalHead in slot 4, sidebar in slot 5 and
        // floating_header in slot 6.
        sViewsWithIds.put(R.id.generalHead, 4);
        sViewsWithIds.put(R.id.sidebar, 5);
        sViewsWithIds.put(R.id.floating_header, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * This view has no id mapping. It is reached only as slot 1 through the include table.
     */
    @NonNull
    private final FrameLayout contentFrame;
    private long mDirtyFlags = -1L;
    public ActivityContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the content frame, two include bindings and three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the onFieldChange switch. Casts follow the base parameter order,
        // so slot 6 (floating_header) becomes titleText and slot 4 (generalHead) becomes the
        // toolbar.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (CustomToolbar) bindings[4]
            , (AppFragmentRecyclerViewBinding) bindings[3]
            , (Sidebar) bindings[5]
            , (LayoutContactListTopBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        // The frame's tag is cleared in the same way as the root's, once mapping is done.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all dirty" bit, kept apart from the per-child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so a full rebind reaches every included layout.
        contactListInclude.invalidateAll();
        appFragmentRecyclerView.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in either child counts as pending for this binding.
        if (contactListInclude.hasPendingBindings()) {
            return true;
        }
        if (appFragmentRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        contactListInclude.setLifecycleOwner(lifecycleOwner);
        appFragmentRecyclerView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header include and field 1 is the recycler include. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContactListInclude((LayoutContactListTopBinding) object, fieldId);
            case 1 :
                return onChangeAppFragmentRecyclerView((AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactListInclude(LayoutContactListTopBinding ContactListInclude, int fieldId) {
        // A fieldId 0 change from the header ORs in 0x1 and returns true, so a rebind is
        // requested. If the flags already hold 0x4 from invalidateAll, they become 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppFragmentRecyclerView(AppFragmentRecyclerViewBinding AppFragmentRecyclerView, int fieldId) {
        // The same rule applies for the recycler include, but with bit 0x2. For example, 0x1
        // becomes 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock before children run, so changes reported during
            // their binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header include's bindings first, then the recycler include's.
        executeBindingsOn(contactListInclude);
        executeBindingsOn(appFragmentRecyclerView);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}

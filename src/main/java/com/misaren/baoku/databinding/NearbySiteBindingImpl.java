/*
 * Builds a NearbySiteBinding from an inflated view tree and keeps its two included bindings in
 * step with it. mapBindings fills a five-slot array: the root, the recycler layout include, the
 * dialog include, the toolbar and the mask. The constructor passes these up and then calls
 * invalidateAll. Each child's change notice sets its own bit in dirtyFlags: 0x1 for the dialog and
 * 0x2 for the recycler layout. invalidateAll sets 0x4. executeBindings clears the flags under the
 * lock and rebinds both children.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.R;

public class NearbySiteBindingImpl extends NearbySiteBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // The root, at slot 0, owns two includes. Their names, slots and layout ids line up by
        // position: app_fragment_recycler_view goes to slot 1 and dialog_nearby_site_setting to
        // slot 2.
        includedLayouts = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"app_fragment_recycler_view", "dialog_nearby_site_setting"}, new int[]{1, 2}, new int[]{R.layout.app_fragment_recycler_view, R.layout.dialog_nearby_site_setting});
        // The toolbar and the mask have no expressions but are captured by id, into slots 3 and 4.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.mask, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public NearbySiteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root_) {
        // The count 5 must match the largest slot used plus one. Otherwise mapBindings would have
        // no room for slot 4.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, includedLayouts, viewIdMap));
    }
    private NearbySiteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Two local fields are reserved. onFieldChange treats id 0 as the dialog binding and id 1
        // as the recycler layout binding.
        super(bindingComponent, root_, 2
            , (com.misaren.baoku.databinding.NearbySiteSettingDialogBinding) bindings[2]
            , (com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already consumed the root's tag, so it is cleared here, and setRootTag
        // records this binding on root_.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Starts with a full rebind pending for this binding and for both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending child bits, because the full rebind below also
                // rebinds both children.
                dirtyFlags = 0x4L;
        }
        recyclerLayout.invalidateAll();
        siteSettingDialog.invalidateAll();
        // requestRebind is called only after both children are invalidated, so the scheduled pass
        // sees all of their pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order and the first one with pending work ends the check.
        // The result is true if either child, or this binding, has pending work.
        if (recyclerLayout.hasPendingBindings()) {
            return true;
        }
        if (siteSettingDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        recyclerLayout.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        siteSettingDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onDialogSettingChanged((com.misaren.baoku.databinding.NearbySiteSettingDialogBinding) object, fieldId);
            case 1 :
                return onRecyclerLayoutChanged((com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDialogSettingChanged(com.misaren.baoku.databinding.NearbySiteSettingDialogBinding DialogSetting, int fieldId) {
        switch (fieldId) {
            // For fieldId 0 the dialog bit 0x1 is ORed in. For example, if 0x2 is already set from
            // the recycler layout, the flags become 0x3.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRecyclerLayoutChanged(com.misaren.baoku.databinding.AppFragmentRecyclerViewBinding RecyclerLayout, int fieldId) {
        switch (fieldId) {
            // The recycler layout bit is 0x2. Other field ids return false and leave the flags
            // alone.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a notice that arrives mid-pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The recycler layout is rebound before the dialog, which matches the order used in
        // invalidateAll.
        executeBindingsOn(recyclerLayout);
        executeBindingsOn(siteSettingDialog);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): DialogSetting
        flag 1 (0x2L): RecyclerLayout
        flag 2 (0x4L): null
    flag mapping end*/
}

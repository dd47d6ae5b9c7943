/*
 * Concrete binding for location_address_item. A static table maps three view ids to slots in a
 * binding array; the constructor fills that array by walking the inflated tree and hands the typed
 * views to the abstract parent. No layout variables or observables are used, so the rebind cycle
 * only moves mDirtyFlags: it starts with all bits set, invalidateAll sets bit 0, and
 * executeBindings clears it under the instance lock.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LocationAddressItemBindingImpl extends LocationAddressItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 holds the root, so the ids
        // start at 1. For example, tvContent lands in bindings[2], which the constructor passes on
        // as contentText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.R.id.tvTitle, 1);
        sViewsWithIds.put(com.misaren.baoku.R.id.tvContent, 2);
        sViewsWithIds.put(com.misaren.baoku.R.id.ivSelected, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LocationAddressItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root at 0 plus id slots 1 to 3. A smaller count would put a
        // mapped slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocationAddressItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's plain tag after mapping, so app code finds no leftover value in it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it instead
        // of building another one.
        setRootTag(root);
        // Schedules the first executeBindings. Because mDirtyFlags starts at all ones,
        // hasPendingBindings reports true until that run.
        requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
                // The flag mapping has only bit 0, so writing 0x1 marks the whole binding dirty.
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
        // The local field count is 0, so no observable is registered and every change report is
        // declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll that runs during this call
        // either takes effect before the read and is cleared, or runs after it and stays pending.
        // No view is updated here.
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

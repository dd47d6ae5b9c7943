/*
 * Builds the cover-item binding. mapBindings collects the RelativeLayout root, iv_pic and
 * iv_delete into a three-slot array; slot 2 goes to the parent as delete, slot 1 as pic, and slot
 * 0 is kept as root. Nothing is bound after construction, so the rebind cycle only sets, reports
 * and clears one dirty flag under this object's lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.DefineSizeImageView;

public class ItemCoverBindingImpl extends ItemCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two ids plus root slot 0 give the array size 3; iv_pic sits in slot 1 and iv_delete in
        // slot 2, and the constructor's indices depend on exactly these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    @NonNull
    private final RelativeLayout root;

    public ItemCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (DefineSizeImageView) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag and then attaches this binding object to the root view through
        // setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit marks the binding as needing a rebind; requestRebind then asks the
                // base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the same lock as invalidateAll, so an invalidate
            // arriving after the clear remains pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

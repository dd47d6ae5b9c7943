/*
 * Supplies the concrete binding for the ab_item_address layout. mapBindings fills a three-slot
 * array with the root LinearLayout and the two id'd text views, and the private constructor
 * forwards the text views to the base class. A single dirty-flag long, guarded by the instance
 * lock, records whether a rebind is pending. invalidateAll sets it and schedules the rebind, and
 * executeBindings clears it without touching any view.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;

public class AddressItemBindingImpl extends AddressItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 holds the root, so tv_name takes slot 1 and tv_address takes slot 2, which gives
        // an array size of 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_name, 1);
        viewsWithIds.put(R.id.tv_address, 2);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the address view first, so slot 2 (tv_address) is passed
        // before slot 1 (tv_name).
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings relied on; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the flag is set and a rebind requested only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any flag bit remains set. This holds from construction
        // until the first executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}

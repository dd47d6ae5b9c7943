/*
 * Implements the item_my_care_site_channel binding. Two ids are mapped to slots 1 and 2, and
 * mapBindings fills a three-slot array whose slot 0 is the RelativeLayout root. The constructor
 * stores the views, records the binding on the root, and requests one rebind. invalidateAll,
 * hasPendingBindings and executeBindings share a single dirty bit under the object's lock. Since
 * nothing is bound to data, executeBindings only clears that bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemMyCareSiteChannelBindingImpl extends ItemMyCareSiteChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // The id is written tv_Role with a capital R, so the layout must declare that exact id for
        // tvRole to be found.
        sViewsWithIds.put(R.id.tv_Role, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long dirtyFlags = -1;

    public ItemMyCareSiteChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyCareSiteChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout)bindings[0];
        // The layout tag is no longer needed after mapping. setRootTag lets the library look the
        // binding up from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 exists, so plain assignment is enough. The lock pairs with the
                // read-and-clear in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is kept; the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}

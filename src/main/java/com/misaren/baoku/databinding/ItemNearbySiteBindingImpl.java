/*
 * Implements the item_nearby_site binding. Three ids get slots 1 to 3, and mapBindings fills a
 * four-slot array with the RelativeLayout root at slot 0. The private constructor reorders the
 * slots into the parent's parameter order, tags the root with this binding, and requests one
 * rebind. A dirty bit shared under the object's lock connects invalidateAll, hasPendingBindings
 * and executeBindings. No data is bound, so executeBindings only clears the bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemNearbySiteBindingImpl extends ItemNearbySiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this table: tv_name is 2 and tv_distance is 3, though the parent
        // takes the distance view first.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings() is true before the first invalidateAll().
     */
    private long dirtyFlags = -1;

    public ItemNearbySiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNearbySiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDistance, the parent's second parameter, gets bindings[3] because R.id.tv_distance
        // maps to 3. tvName gets bindings[2].
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag used during mapping. setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, so it is assigned directly, under the same lock as
                // executeBindings.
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
        // Nothing is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One lock covers both the copy and the clear, so a racing invalidateAll is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no case applies and the result is false.
        switch (localFieldId) {
        }
        return false;
    }
}

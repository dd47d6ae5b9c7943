/*
 * Binds the item_remind_list layout, whose root is a CardView. The public constructor gathers the
 * root and five views with ids into a six-slot array with mapBindings. The private constructor
 * passes the five views to ItemRemindListBinding, keeps the card in a private field, tags the root
 * and requests a first pass. No variables are bound, so the overrides only track one dirty bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemRemindListBindingImpl extends ItemRemindListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these five ids use slots 1 to 5 and mapBindings is asked for 6
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.iv_remind_type, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
    }

    /**
     * Held only so its tag can be cleared; the base class has no field for the root.
     */
    @NonNull
    private final CardView rootCard;

    private long dirtyFlags = -1;

    public ItemRemindListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRemindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in reverse slot order: bindings[5] is iv_delete for ivDelete, down to bindings[1],
        // tvTime, for tvTime.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootCard = (CardView) bindings[0];
        // Clears the card's tag so setRootTag can put this binding on the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; after construction it stays set until the pass requested
            // next runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending until executeBindings resets the field to zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables: only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}

/*
 * Binds the item_relative_rxplore layout. mapBindings walks the root once into a fifteen-slot
 * array: slot 0 for the root and slots 1 to 14 for views with ids. The private constructor passes
 * thirteen of those views positionally to ItemRelativeRxploreBinding and keeps the root in a
 * private field, then tags the root and requests a first pass. Without variables, the overrides
 * only maintain one dirty bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class ItemRelativeRxploreBindingImpl extends ItemRelativeRxploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the indices the super call reads; slot 0 belongs to the root, so
        // 14 ids need 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.tv_day, 2);
        sViewsWithIds.put(R.id.layout_left, 3);
        sViewsWithIds.put(R.id.tvDate_yang, 4);
        sViewsWithIds.put(R.id.tvDate_yin, 5);
        sViewsWithIds.put(R.id.layout_right, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_flag, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvCalling, 10);
        sViewsWithIds.put(R.id.tvAge, 11);
        sViewsWithIds.put(R.id.tvFun, 12);
        sViewsWithIds.put(R.id.iv_select, 13);
        sViewsWithIds.put(R.id.ivCrown, 14);
    }

    /**
     * Kept only so its tag can be cleared; the base class has no field for the root.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    public ItemRelativeRxploreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemRelativeRxploreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[14] is ivCrown and goes second, bindings[13] is iv_select and goes
        // fourth, and bindings[12] is tvFun, second to last; the order must follow the base
        // constructor's parameter list.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[13], (RelativeLayout) bindings[1], (LinearLayout) bindings[3], (RelativeLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on it, so binding the root
        // view later returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a pass so executeBindings runs and clears the flag after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings resets the field to zero.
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

    /**
     * localFieldCount is 0, so no observed field exists to report a change.
     */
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

/*
 * Binds the item_relative_main layout. The public constructor collects the root and fourteen
 * id-bearing views into a fifteen-slot array with mapBindings. The private constructor passes them
 * by position to ItemRelativeMainBinding, tags the root with this binding and requests a first
 * pass. No variables or observable fields exist, so the remaining overrides only manage a single
 * dirty bit.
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

public class ItemRelativeMainBindingImpl extends ItemRelativeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are what the super call indexes by; slot 0 is kept for the root,
        // giving 15 slots for 14 ids.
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
        sViewsWithIds.put(R.id.iv_select, 12);
        sViewsWithIds.put(R.id.ivCrown, 13);
        sViewsWithIds.put(R.id.iv_today, 14);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public ItemRelativeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemRelativeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: bindings[7] is iv_avatar and becomes ivAvatar, bindings[13] is
        // ivCrown, bindings[0] is the root and becomes rootLayout, and bindings[14] is iv_today;
        // the order must track the base constructor's parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[13], (ImageView) bindings[8], (ImageView) bindings[12], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (LinearLayout) bindings[3], (RelativeLayout) bindings[6], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            );
        // rootLayout is the inherited field filled from bindings[0]; its tag is cleared so
        // setRootTag can store this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules executeBindings so the pending flag is cleared after construction.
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
        // Reports pending from construction until executeBindings sets the field to zero.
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
     * localFieldCount is 0, so there is no observed field whose change could arrive here.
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

/*
 * Connects the badge layout's views to RongBadgeBinding. Construction maps the root into a
 * two-slot array, passes the text view in slot 1 to the superclass and keeps the LinearLayout root
 * from slot 0. After the tags are settled, invalidateAll() marks the binding dirty and requests a
 * rebind. executeBindings() later only resets mDirtyFlags, because no view properties are set
 * here. Every read and write of mDirtyFlags happens under the binding's own lock.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

public class RongBadgeBindingImpl extends RongBadgeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_msg_count goes to slot 1; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tv_msg_count, 1);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    public RongBadgeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RongBadgeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag(root) replaces it with this binding.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // runs the pending bindings; this layout has no expressions, so only the flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // No field index is handled, so a field change never triggers a rebind.
        switch (index) {
            default:
                return false;
        }
    }

}

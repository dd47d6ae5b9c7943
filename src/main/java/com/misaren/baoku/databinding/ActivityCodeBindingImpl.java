/*
 * Concrete binding for activity_code. It maps the layout's views by id into an array of slots,
 * passes them to ActivityCodeBinding, and tracks with a single dirty bit whether a rebind is
 * pending. The layout has no observed fields, so running the bindings only clears that bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityCodeBindingImpl extends ActivityCodeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // use slots 1 to 6.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.homeid, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.tip, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit. The constructor's call to invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 entries: the root at slot 0 plus the six id-mapped
        // views. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Slots are cast in the base constructor's order. For
        // example, slot 5 (the code id) becomes codeImage and slot 1 (generalHead) becomes the
        // toolbar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (CustomToolbar) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root view once its views have been mapped.
        this.rootLayout.setTag(null);
        // Associates this binding with root, so the view can later be resolved back to it.
        setRootTag(root);
        // Starts with the dirty bit set, so the first binding pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. It means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag is set first, under the lock,
        // so the scheduled pass sees it.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock. An invalidateAll that arrives after
            // this point therefore stays set for the next pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

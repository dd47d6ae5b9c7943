/*
 * Concrete binding for activity_my_site that fills six slots: the root RelativeLayout in slot 0
 * and five id-mapped views in slots 1 to 5. The layout has no includes, variables or observed
 * fields. A rebind therefore does nothing but clear a single dirty bit, which invalidateAll sets
 * and executeBindings clears under the object lock. The constructor finishes by scheduling a first
 * rebind.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;

public class ActivityMySiteBindingImpl extends ActivityMySiteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their slot in the bindings array
    static {
        // No include tags exist in this layout, so no included bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_main, 1);
        sViewsWithIds.put(R.id.baseline, 2);
        sViewsWithIds.put(R.id.drawer_container, 3);
        sViewsWithIds.put(R.id.layout_chat_bg, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    /**
     * Bit 0x1 means a rebind is pending; it is only touched inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityMySiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMySiteBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameter order differs from slot order; for example container comes from slot 5 and
        // containerMain from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        // -1 marks everything dirty until invalidateAll replaces it with 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean an invalidation has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can set a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the entire pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

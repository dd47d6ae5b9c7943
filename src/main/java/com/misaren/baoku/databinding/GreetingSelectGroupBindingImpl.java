/*
 * Concrete holder for the greeting group-selection layout. The public constructor maps the
 * inflated hierarchy into a three-slot array by view id, hands slots 1 and 2 to the parent's
 * fields and keeps slot 0 as the root. It declares no variables and observes no fields, so its
 * dirty-flag word only records whether a full rebind was asked for. Running the bindings just
 * clears that word.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class GreetingSelectGroupBindingImpl extends GreetingSelectGroupBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are indexes into the bindings array: generalHead lands in slot 1 and
        // becomes toolbar, frame_layout in slot 2 becomes frameLayout, and slot 0 is left for the
        // root.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public GreetingSelectGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus the two id-mapped slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GreetingSelectGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (CustomToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing this tag must come before setRootTag, which then tags the root view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty from the start, so the first rebind pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word, including the 0x1 set by invalidateAll, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock invalidateAll uses, so a request made
            // during this pass sets the word again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

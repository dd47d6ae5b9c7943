/*
 * Concrete binding for fragment_activity that finds the FrameLayout container and the root
 * LinearLayout once and binds no data. mapBindings fills a two-slot array, and act_container goes
 * to slot 1 through sViewsWithIds. The private constructor passes slot 1 up and keeps slot 0 as
 * rootLayout. Later calls only set, test or clear dirtyFlags under synchronized(this).
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class FragmentActivityBindingImpl extends FragmentActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container gets slot 1. The root takes slot 0 without an entry here.
        sViewsWithIds.put(R.id.act_container, 1);
    }
    // -1 until the first invalidateAll() marks everything dirty
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and act_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout in slot 1 becomes activityContainer in the parent.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
        );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, after which setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag inside the lock.
                dirtyFlags = 0x1L;
        }
        // The request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending holds for any nonzero value, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No bound variables, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The only work a pass does is to reset the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, and the value is not kept.
        boolean variableSet = true;

        return variableSet;
    }

     @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId
        ) {
        // No observed fields exist, so there are no changes to report.
        return false;
    }

 
}

/*
 * Finds the two views of the main tree layout by id and completes the binding, which has no
 * variables and no observed fields. The constructor maps the view tree into a three-slot array:
 * slot 0 is the root and slots 1 and 2 are the ids listed in sViewsWithIds. It then marks
 * everything dirty and requests a rebind. executeBindings only clears the dirty mask, so a pending
 * pass ends without touching any view.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.familytree.R;

public class MainTreeBindingImpl extends MainTreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vpMainTree, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public MainTreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.misaren.baselibrary.view.NoScrollViewPager) bindings[1]
            );
        this.root =  (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag here means a full refresh is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing variable set
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a flag set while the pass runs is seen by
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
    }
}

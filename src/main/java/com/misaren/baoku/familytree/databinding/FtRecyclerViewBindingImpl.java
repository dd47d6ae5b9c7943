/*
 * Builds the concrete binding for ft_recycler_view. mapBindings walks the inflated tree into a
 * five-slot array; slots 0, 4, 3 and 2 go to the parent class, and slot 1 is kept as a private
 * FrameLayout. The layout declares no variables or observed fields, so setVariable, onFieldChange
 * and executeBindings touch no views. The only state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.misaren.baoku.familytree.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.misaren.baselibrary.view.EmptyView;

public class FtRecyclerViewBindingImpl extends FtRecyclerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The three views with ids take slots 2 to
        // 4, while slot 0 (the root RelativeLayout) and slot 1 (the FrameLayout) have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.recycler_view, 3);
        sViewsWithIds.put(com.misaren.baoku.familytree.R.id.list_empty_view, 4);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public FtRecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of five must exceed the highest slot used, which is 4. Binding one more
        // view with an id needs both a new entry above and a count of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FtRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (EmptyView) bindings[4]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // The tags on the root and the FrameLayout are cleared first. setRootTag then ties the
        // root to this binding so ViewDataBinding can map the view back to it.
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so a rebind is never requested on a
        // half-built object.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding has, which replaces the all-ones starting value, then
     * requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, since the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No local fields are registered (the constructor passes a count of 0), so no field change
     * marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so an invalidateAll on another thread lands
     * either before or after the reset. There are no expressions to apply to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

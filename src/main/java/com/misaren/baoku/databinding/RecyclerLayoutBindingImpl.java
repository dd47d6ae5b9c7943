/*
 * Binds a layout whose root RelativeLayout holds one RecyclerView with id recycler_view, and
 * passes that list to the FragmentGreetingRankBinding constructor. One tree walk fills two slots.
 * With no variables, includes or observed fields, the only state is a single dirty bit. It is set
 * at construction and on invalidateAll, and cleared by executeBindings.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;

public class RecyclerLayoutBindingImpl extends FragmentGreetingRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;
    // set of pending binding changes
    private long mDirtyFlags = -1L;

    public RecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is the parent's only view argument, and zero fields are observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
        return variableSet;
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
            // Resetting the mask is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}

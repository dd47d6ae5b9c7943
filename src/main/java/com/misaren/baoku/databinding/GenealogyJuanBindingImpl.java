/*
 * Concrete binding for activity_genealogy_juan, with no variables and no observed fields. The
 * constructor maps the toolbar and RecyclerView into slots, hands them to the parent class, tags
 * the root ConstraintLayout and invalidates itself. After that, the dirty flags simply track
 * whether a rebind is pending, and executeBindings clears them without touching any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.misaren.baoku.R;

public class GenealogyJuanBindingImpl extends ActivityGenealogyJuanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // generalHead goes to slot 1 and recycler_view to slot 2. The root ConstraintLayout always
        // occupies slot 0.
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public GenealogyJuanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenealogyJuanBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed fields. Slot 1 is passed as the toolbar and slot 2 as the
        // RecyclerView, in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, after which setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x1, which overrides the all-ones starting value, then
                // schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock shared with invalidateAll, so no invalidation is
            // lost between reading and clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

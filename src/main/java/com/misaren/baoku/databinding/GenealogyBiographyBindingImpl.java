/*
 * Concrete binding for activity_genealogy_biography, with no variables and no observed fields. The
 * constructor collects the views by id into a slot array, hands the toolbar and container to the
 * parent class, tags the root, then marks itself dirty and requests a rebind. executeBindings only
 * clears the dirty flags, because there is nothing to apply to the views.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.misaren.baoku.R;

public class GenealogyBiographyBindingImpl extends ActivityGenealogyBiographyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. generalHead goes to slot 1,
        // which becomes the toolbar, and container goes to slot 2. Slot 0 is always the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public GenealogyBiographyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenealogyBiographyBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts rely on the slot table, for example slot
        // 2 holds the FrameLayout given to container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving the single bit 0x1 as the "rebind everything"
                // marker. This replaces the all-ones value the flag field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending as long as any dirty bit is set, which is until executeBindings
            // clears them.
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
            // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
            // invalidation is either seen here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

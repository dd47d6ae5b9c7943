/*
 * Binds a FrameLayout-rooted layout that has a container frame and a CustomToolbar, and hands
 * those two views up to MainFamilyTreeActivityBinding. The constructor maps the inflated tree into
 * a three-slot array, passes slots 1 and 2 to the superclass, keeps slot 0 as its own root and
 * then marks everything dirty. No variables or observed fields are handled, so invalidateAll,
 * hasPendingBindings and executeBindings only set, report and clear a single dirty bit.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;

public class ContentToolbarBindingImpl extends MainFamilyTreeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root. R.id.container goes to slot 1 and R.id.generalHead to
        // slot 2, which is why mapBindings below is asked for three slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.generalHead, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts with every bit set, so a binding is pending from construction. Bit 0x1 is the only
     * bit the methods below ever set.
     */
    private long dirtyFlags = -1L;

    public ContentToolbarBindingImpl(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

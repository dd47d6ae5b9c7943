/*
 * Concrete binding for activity_genealogy_map, with no variables and no observed fields. The
 * constructor places the Baidu TextureMapView and the toolbar into slots, passes them to the
 * parent class, tags the root FrameLayout and invalidates itself. The dirty flags only record
 * whether a rebind is pending, and executeBindings clears them without applying anything to the
 * views.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.misaren.baoku.R;

public class GenealogyMapBindingImpl extends ActivityGenealogyMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Here mapview takes slot 1 and generalHead takes slot 2, the reverse of the other
        // genealogy bindings. The constructor below reads them accordingly.
        sViewsWithIds.put(R.id.mapview, 1);
        sViewsWithIds.put(R.id.generalHead, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public GenealogyMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: slot 0 for the root FrameLayout, then the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenealogyMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The toolbar is read from slot 2 and the map view from slot 1, matching the parent's
        // toolbar-first parameter order and the id table above.
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[2]
            , (com.baidu.mapapi.map.TextureMapView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the mapping tag from the root, then setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with the single bit 0x1 before requesting a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still owed.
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
            // Flags are copied and zeroed under the lock, so a racing invalidateAll either lands
            // before the swap or remains set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Resolves the activity_map tree into MapActivityBinding's fields and runs the dirty-flag cycle
 * for a binding that evaluates no expressions. The constructor maps the tree into a five-slot
 * array, hands slots 1 to 4 to the superclass and keeps slot 0 as the RelativeLayout root.
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings clears that bit without
 * updating any view.
 */
package com.misaren.baoku.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.R;

public class MapActivityBindingImpl extends MapActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids start at 1. For example, R.id.map goes to slot 2, and
        // bindings[2] is cast to MapView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.rv_member, 3);
        sViewsWithIds.put(R.id.ivSignIn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Every bit is set at the start, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public MapActivityBindingImpl(@Nullable  android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (ImageView) bindings[4]
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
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

/*
 * Maps the four id-bearing views of activity_radar into slots 1 to 4, with the root LinearLayout
 * in slot 0, and passes them to the parent constructor. One dirtyFlags long, locked on this, marks
 * a pending rebind between invalidateAll and executeBindings.
 */
package com.misaren.baoku.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public class ActivityRadarBindingImpl extends ActivityRadarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.misaren.baoku.R.id.generalHead, 1);
        viewsWithIds.put(com.misaren.baoku.R.id.radarView, 2);
        // viewHolder is slot 3 and userView is slot 4, the reverse of their argument order in the
        // constructor.
        viewsWithIds.put(com.misaren.baoku.R.id.viewHolder, 3);
        viewsWithIds.put(com.misaren.baoku.R.id.userView, 4);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ActivityRadarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ActivityRadarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaren.baselibrary.view.CustomToolbar) bindings[1]
            , (com.misaren.baoku.widget.RadarScanView) bindings[2]
            , (ImageView) bindings[4]
            , (com.misaren.baoku.widget.ScanViewItemHolder) bindings[3]
            );
        // The root tag is cleared after mapping, then this binding is attached to the root and
        // marked dirty, with a rebind requested.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing else in this binding is tracked.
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
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the whole rebind, and it returns
        // hasPendingBindings to false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

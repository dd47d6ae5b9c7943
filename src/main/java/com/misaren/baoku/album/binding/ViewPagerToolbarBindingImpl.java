/*
 * Binds a RelativeLayout root holding a ViewPager and a CustomToolbar, and serves as a concrete
 * ActivityPhotoDetailBinding. The public constructor finds the two views by id with mapBindings
 * and the static table. The private constructor passes them to the superclass, keeps the root and
 * marks the binding dirty. As in the other bindings, the dirty flag is the only mutable state. It
 * is guarded by the instance lock, and no variables are declared, so executeBindings only clears
 * it.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baselibrary.view.CustomToolbar;
import com.misaren.baoku.album.R;

public class ViewPagerToolbarBindingImpl extends ActivityPhotoDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ViewPagerToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 for the root, slot 1 for viewPager and slot 2 for generalHead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPagerToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the toolbar before the pager, which is the reverse of their slots,
        // 2 and 1.
        super(bindingComponent, root, 0, (CustomToolbar)bindings[2], (ViewPager)bindings[1]);
        rootLayout = (RelativeLayout)bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root view
        // for later lookup.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the same lock as the reader and executeBindings, because a long write is not
            // guaranteed atomic.
            dirtyFlags = 1L;
        }

        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Only the reset matters: with no variables there are no views to update.
            this.dirtyFlags = 0L;
        }

    }

    /**
     * This layout declares no variables; any variable is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }


    /**
     * Called when an observed field changes the invalid field bit. Returns true if
     * the change should invalidate the binding so the dirty bit should be set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewPager fills slot 1 and generalHead fills slot 2, the indices cast to ViewPager and
        // CustomToolbar in the private constructor.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.generalHead, 2);
    }
}

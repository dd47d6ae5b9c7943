/*
 * Concrete binding for activity_discovery. It maps two ids into a 3-slot array through the base
 * class and casts them into the parent's fields. It also tracks a single dirty flag that
 * invalidateAll sets and executeBindings clears, both under the instance lock.
 */
package com.misaren.baoku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.utils.NoScrollViewPager;
import com.misaren.baselibrary.view.CustomToolbar;

public class DiscoveryBindingImpl extends DiscoveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_pager takes slot 1 and generalHead slot 2, the reverse of the create-site and
        // transfer layouts, where generalHead is slot 1.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.generalHead, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at index 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the parent constructor takes the toolbar before the view
        // pager.
        super(bindingComponent, root, 0
            , (CustomToolbar) bindings[2]
            , (NoScrollViewPager) bindings[1]
        );
        // The top view is a RelativeLayout; this cast breaks if the type of the layout's root
        // changes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag so hasPendingBindings turns false; the layout has no expressions, so no view
     * is updated.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

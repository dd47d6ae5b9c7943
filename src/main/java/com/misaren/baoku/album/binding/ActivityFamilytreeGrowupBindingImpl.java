/*
 * Concrete binding for ab_activity_familytree_growup; it has no variables or observed fields, so
 * it only collects two views and tracks a pending-rebind flag. mapBindings fills a three-slot
 * array from the view tree using sViewsWithIds, and the private constructor passes the slots up.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this object's
 * lock.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityFamilytreeGrowupBindingImpl extends ActivityFamilytreeGrowupBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.fl_tree_growup_articlelist, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ActivityFamilytreeGrowupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Three slots: 0 for the root LinearLayout, 1 for generalHead and 2 for
        // fl_tree_growup_articlelist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFamilytreeGrowupBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // Slot 2 goes to articleList and slot 1 to toolbar, the reverse of the id order.
        super(bindingComponent, root, 0, (FrameLayout)bindings[2], (CustomToolbar)bindings[1]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout)bindings[0];
        // Clears the lookup tag on the root; setRootTag then records this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Replaces the -1 set in the constructor with 1, so hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            long dirtyFlags = mDirtyFlags;
            // The reset happens under the lock, so a concurrent invalidateAll either comes before
            // it and is cleared, or comes after it and stays pending.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts every variableId without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        boolean result = false;
        return result;
    }
}

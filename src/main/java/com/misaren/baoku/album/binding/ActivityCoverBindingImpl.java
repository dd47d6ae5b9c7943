/*
 * Concrete binding for ab_activity_cover with no variables or observed fields, so it only collects
 * the layout's views and tracks whether a rebind is pending. The public constructor calls
 * mapBindings to fill a six-slot array from the view tree by the ids in sViewsWithIds. The private
 * constructor then passes those slots to ActivityCoverBinding. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under this object's lock: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package com.misaren.baoku.album.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baselibrary.view.CustomToolbar;

public class ActivityCoverBindingImpl extends ActivityCoverBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static 
    {
        // Slot 0 is not listed here; it holds the root, which the private constructor reads as
        // rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalHead, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public ActivityCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Six slots: index 0 for the root and 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // Slots do not follow the parameter order: bindings[3] is iv_cover and bindings[2] is
        // tv_name. A view of another class fails the cast here.
        super(bindingComponent, root, 0, (CustomToolbar)bindings[1], (ImageView)bindings[3], (ImageView)bindings[4], (RecyclerView)bindings[5], 
                (TextView)bindings[2]);
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag that mapBindings relied on to find the root, then setRootTag records this
        // binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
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
            // The reset happens under the lock, so an invalidateAll during this pass sets the flag
            // back to 1 and hasPendingBindings stays true.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts any variableId, stores nothing and reports true.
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
